/*
 * Walks the psychosocial support guide reached from the Czech locator tab, with the StandInServer
 * started and the location set to Prague. guide() keeps the category page in the page field, waits
 * for its four places with distances and opens the guide at its first step. The helpers answer
 * steps, pick a birth year in the year dialog and read each step's title after the page animation.
 * The tests check which places are listed for in-person and remote help, the route to the alarm
 * tab on a life threat, the error for a missing birth year and back navigation.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.util.List;
import locator.LocatorRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** Psychosocial support: the category page of the Czech locator and the step guide to matching places. */
@RunWith(RobolectricTestRunner.class)
public class TelnoRixGuideTest {

  /**
   * Set by guide(), so a test can read the category page's list after calling it.
   */
  private Activity page;

  /** In Prague, the psychosocial support tile of the Czech locator tab, then the guide. */
  private Activity guide() throws Exception {
    StandInServer.start();
    LocatorRun.at(50.0800, 14.4200);
    Fixtures.registeredUser();
    LocatorRun.region(AppRegion.CZECHIA);
    Activity tab = Launch.start("rettung://locator");
    LocatorRun.row(tab.findViewById(R.id.recycler_locator_categories), "Psychosocial support").performClick();
    page = LocatorRun.openNext(tab);
    assertEquals(PoiCategoryTelnoRixActivity.class, page.getClass());
    // The location is set again once the category page is open, before waiting on the distances
    // shown in its list.
    LocatorRun.at(50.0800, 14.4200);
    RecyclerView listed = page.findViewById(R.id.recycler_poicategorypsychosocialsupport);
    // Four rows, the first ending in " m", means the distances are filled in and the nearest place
    // is under a kilometre away.
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.rows(listed).size() == 4 && LocatorRun.rows(listed).get(0).endsWith(" m")));
    page.findViewById(R.id.button_poicategorypsychosocialsupport_guide).performClick();
    Activity guide = LocatorRun.openNext(page);
    assertEquals(TelnoRixGuideActivity.class, guide.getClass());
    assertEquals("Danger to life", title(guide));
    return guide;
  }

  private static String title(Activity guide) throws InterruptedException {
    LocatorRun.settle(600); // lets the page animation (350 ms) end
    return ((TextView) guide.findViewById(R.id.textview_psychosocialsupportguide_title)).getText().toString();
  }

  /** Picks the birth year (or "Not selected") in the year dialog the field opens, and continues. */
  private static void birthYear(Activity guide, String year) throws InterruptedException {
    EditTextLayout field = guide.findViewById(R.id.edittextlayout_psychosocialsupportage_birthyear);
    long now = SystemClock.uptimeMillis();
    // A touch-down at (1, 1) on the field's edit text opens the year dialog; the wait below allows
    // for it to appear later.
    field.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    assertTrue(LocatorRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
    MaterialDialog years = (MaterialDialog) ShadowDialog.getLatestDialog();
    // The year row is picked by its text and confirmed with the positive button before the step is
    // submitted.
    LocatorRun.row(years.getRecyclerView(), year).performClick();
    years.getActionButton(DialogAction.POSITIVE).performClick();
    guide.findViewById(R.id.button_psychosocialsupportage_submit).performClick();
  }

  /** "No" to the life threat and 1990 as the birth year lead to the form of support. */
  private static void noLifeThreatBornIn1990(Activity guide) throws InterruptedException {
    guide.findViewById(R.id.button_psychosocialsupportlifethreat_negative).performClick();
    assertEquals("Age", title(guide));
    birthYear(guide, "1990");
    assertEquals("Form of support", title(guide));
  }

  private static List<String> places(Activity guide) throws InterruptedException {
    RecyclerView list = guide.findViewById(R.id.recycler_psychosocialsupportpoi);
    LocatorRun.waitUntil(() -> !LocatorRun.rows(list).isEmpty());
    return LocatorRun.rows(list);
  }

  @Test public void inPersonHelpForAnAdultWithAnxietyListsMatchingPlacesNearestFirst() throws Exception {
    Activity guide = guide();
    List<String> listed = LocatorRun.rows((RecyclerView) page.findViewById(R.id.recycler_poicategorypsychosocialsupport));
    // The first row must be the addiction centre at 900 to 999 m, for example "Centrum adiktologie
    // Praha | 950 m", and Brno the fourth.
    assertTrue(listed.toString(), listed.get(0).matches("Centrum adiktologie Praha \\| 9\\d\\d m"));
    assertTrue(listed.toString(), listed.get(3).startsWith("Krizové centrum Brno"));

    noLifeThreatBornIn1990(guide);
    guide.findViewById(R.id.button_psychosocialsupportform_personal).performClick();
    assertEquals("Type of support", title(guide));
    LocatorRun.row(guide.findViewById(R.id.recycler_psychosocialsupporttype), "Anxiety or depression").performClick();
    assertEquals("In person", title(guide));
    // The children's centre (up to 17) and the addiction centre (another type) are left out.
    List<String> places = places(guide);
    assertEquals(places.toString(), 2, places.size());
    // The Prague crisis centre at 3.x km comes first, with either a dot or a comma as the decimal
    // separator; Brno follows at a distance beginning with 18.
    assertTrue(places.toString(), places.get(0).matches("Krizové centrum Praha \\| 3[.,]\\d km"));
    assertTrue(places.toString(), places.get(1).startsWith("Krizové centrum Brno | 18"));

    // Tapping the Prague row opens the detail page titled with that place's name.
    LocatorRun.row(guide.findViewById(R.id.recycler_psychosocialsupportpoi), "Krizové centrum Praha").performClick();
    Activity detail = LocatorRun.openNext(guide);
    assertEquals(PoiDetailActivity.class, detail.getClass());
    assertEquals("Krizové centrum Praha", ((TextView) detail.findViewById(R.id.textview_poidetail_title)).getText().toString());
  }

  @Test public void aLifeThreatLeadsToTheAlarmTab() throws Exception {
    Activity guide = guide();
    guide.findViewById(R.id.button_psychosocialsupportlifethreat_positive).performClick();
    // A positive answer first shows a dialog, and only its confirmation leads to the tab bar on
    // the alarm tab.
    MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    Activity tabBar = LocatorRun.openNext(guide);
    assertEquals(TabBarActivity.class, tabBar.getClass());
    assertEquals("AlarmFragment", LocatorRun.shownTab(tabBar));
  }

  @Test public void aMissingBirthYearIsRefusedWithItsMessage() throws Exception {
    Activity guide = guide();
    guide.findViewById(R.id.button_psychosocialsupportlifethreat_negative).performClick();
    assertEquals("Age", title(guide));
    birthYear(guide, "Not selected");
    // The title stays "Age", so the guide did not move on, and the birth year field carries an
    // error.
    assertEquals("Age", title(guide));
    EditTextLayout field = guide.findViewById(R.id.edittextlayout_psychosocialsupportage_birthyear);
    assertTrue(String.valueOf(field.textInputLayout.getError()), field.textInputLayout.getError() != null);
  }

  /** Remote help skips the support type step; back walks the steps in reverse and closes the guide. */
  @Test public void remoteHelpMatchesTheAgeAndBackWalksTheStepsInReverse() throws Exception {
    Activity guide = guide();
    noLifeThreatBornIn1990(guide);
    guide.findViewById(R.id.button_psychosocialsupportform_remote).performClick();
    assertEquals("By phone or online", title(guide));
    // Only places without an address; the helpline for children and young people (up to 18) is left out.
    assertEquals("[Linka první psychické pomoci]", places(guide).toString());

    // The in-page back control walks from the remote step to the form, age and first steps, with
    // no support type step in between. At the first step the guide stays open until the system
    // back dispatcher closes it.
    String[] back = {"Form of support", "Age", "Danger to life"};
    for (String step : back) {
      guide.findViewById(R.id.layout_psychosocialsupportguide_back).performClick();
      assertEquals(step, title(guide));
    }
    assertFalse(guide.isFinishing());
    ((TelnoRixGuideActivity) guide).getOnBackPressedDispatcher().onBackPressed();
    assertTrue(guide.isFinishing());
  }
}
