package info.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.Language;
import app.main.BaseApplication;
import app.model.LocalizedItem;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The info tab: the fixed items, then the backend's infos in their order; a tap opens what the item names. */
@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {

  @Test public void backendInfosFollowTheFixedItemsInTheirOrder() throws Exception {
    RecyclerView grid = openInfoTab(Launch.start("rettung://info"));
    String names = "";
    // Each tile adds the first text found in it, so a line break inside a label, as in the
    // avalanche tile, shows in the joined string.
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) names += text(tile(grid, i)) + "|";
    assertEquals("App tour|Important information|Share the app|Partners|"
        + "First aid basics|Safety in the mountains|Avalanche\nsafety|", names);
  }

  @Test public void linkItemOpensItsPageAndImportantInfoItsScreen() throws Exception {
    Activity tabs = Launch.start("rettung://info");
    RecyclerView grid = openInfoTab(tabs);
    // Position 4 is the first backend item, right after the four fixed ones; a link item leaves as
    // an ACTION_VIEW intent carrying its page address.
    tile(grid, 4).performClick();
    Intent page = shadowOf(tabs).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.firstaid.example/en", page.getDataString());

    tile(grid, 1).performClick();
    // The queue hands out starts in order, and the page intent was already taken above, so this
    // reads the start made by the tap on tile 1.
    assertEquals(ImportantInfoActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

    tile(grid, 0).performClick(); // the tour starts on the alarm tab
    // 700 ms of looper time lets the tour switch tabs before the visible fragment is read.
    ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals("AlarmFragment", shownTab(tabs));
  }

  @Test public void importantInfoShowsTheTermsOfUse() throws Exception {
    Activity tabs = Launch.start("rettung://info");
    tile(openInfoTab(tabs), 1).performClick();
    Intent intent = shadowOf(tabs).getNextStartedActivity();
    // getNextStartedActivity only records the start, so the screen is built here from the recorded
    // intent.
    Activity info = Robolectric.buildActivity(ImportantInfoActivity.class, intent).setup().get();
    info.findViewById(R.id.button_importantinfo_termsandconditions).performClick();
    ShadowLooper.idleMainLooper();
    Dialog terms = ShadowDialog.getLatestDialog();
    assertTrue(terms.isShowing());
    // text returns the first non-empty text found depth-first in the dialog window, which must
    // begin with the terms title.
    assertTrue(text(terms.getWindow().getDecorView()).startsWith(info.getString(R.string.importantinfo_alerttermsofusetitle)));
  }

  @Test public void namesFollowTheAppLanguageWithEnglishForOthers() {
    LocalizedItem item = new LocalizedItem();
    item.realmSet$nameEn("First aid");
    item.realmSet$nameDe("Erste Hilfe");
    item.realmSet$urlEn("https://en.example");
    item.realmSet$urlDe("https://de.example");
    setLanguage(Language.GERMAN);
    assertEquals("Erste Hilfe", item.getLocalizedName());
    assertEquals("https://de.example", item.getLocalizedUrl());
    setLanguage(Language.CZECH); // none of the three: the configured default language (English)
    assertEquals("First aid", item.getLocalizedName());
    assertEquals("https://en.example", item.getLocalizedUrl());
    setLanguage(Language.UKRAINIAN); // no Ukrainian name: no fallback
    assertEquals("", item.getLocalizedName());
  }

  static void setLanguage(Language language) {
    // The key holds a Language value; appLanguageAsBefore writes null to it after each test.
    BaseApplication.getInstance().getSettings().put("com.jalmetix.zachranka.at.general.language", language);
  }

  /** Waits until the backend's infos reached the grid of the info tab. */
  static RecyclerView openInfoTab(Activity tabs) throws Exception {
    RecyclerView grid = tabs.findViewById(R.id.recycler_info);
    // Seven is the four fixed items plus the three backend infos the first test expects. The loop
    // runs at most 300 rounds of 50 ms sleep, about 15 s.
    for (int i = 0; i < 300 && grid.getAdapter().getItemCount() < 7; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      // the tab may read its store before the fetched infos are saved (the save runs apart):
      // the user leaves the app and comes back, and the tab reads them again
      if (i % 100 == 99) ((org.robolectric.android.controller.ActivityController<?>) org.robolectric.util.ReflectionHelpers
          .getField(shadowOf(tabs), "controller")).pause().resume(); // the controller that Launch built it with
    }
    // Returned even with fewer than seven items; the callers' name checks or the tile lookup then
    // fail.
    return grid;
  }

  static View tile(RecyclerView grid, int position) {
    // scrollToPosition alone only records the target. The explicit measure and layout at 480×800
    // make RecyclerView bind the holder, so findViewHolderForAdapterPosition finds it.
    grid.scrollToPosition(position);
    grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 480, 800);
    RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
    assertNotNull("tile " + position, holder);
    return holder.itemView;
  }

  static String text(View view) {
    // A TextView returns its text even when empty. A group then tries its children in order until
    // one gives a non-empty text.
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    String found = "";
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount() && found.isEmpty(); i++) found = text(((ViewGroup) view).getChildAt(i));
    }
    return found;
  }

  /**
   * Unlike StartTest's helper, returns only the first visible fragment's name, or null when none
   * is visible.
   */
  static String shownTab(Activity activity) {
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment.isVisible()) return fragment.getClass().getSimpleName();
    }
    return null;
  }

  /**
   * The server is started before the user is written, ahead of each test's launch.
   */
  @org.junit.Before public void registeredUser() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
  }

  @org.junit.After public void appLanguageAsBefore() {
    setLanguage(null); // Hawk outlives the test
  }
}
