package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import app.deeplink.AppRegion;
import app.deeplink.Language;
import app.main.BaseApplication;
import com.google.gson.JsonParser;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.jalmetix.zachranka.core.ui.zalrelio.Drive;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Avalanche bulletins and mountain-rescue warnings, from the mountain-rescue tab. */
@RunWith(RobolectricTestRunner.class)
public class ZalreLioAvalanchesTest {

  /** The area as the server sends it in its lists: whole (the app stores it again with each bulletin). */
  private static final String RAX = "{\"id\": 3005, \"name_de\": \"Rax-Schneeberg\", \"name_en\": \"Rax and Schneeberg\", \"shortcut\": \"RAX\","
      + " \"default\": false, \"organizational\": false, \"mountain_rescue\": true, \"outing_book\": true, \"parent\": {\"id\": 3000,"
      + " \"name_de\": \"Niederösterreich\", \"name_en\": \"Lower Austria\", \"shortcut\": \"NOE\", \"default\": true, \"organizational\": true,"
      + " \"mountain_rescue\": false, \"outing_book\": false, \"parent\": null, \"latitude\": 48.2, \"longitude\": 15.6}, \"latitude\": 47.72, \"longitude\": 15.75}";

  private StandInServer server;

  @Before public void registeredUserWithLocationOff() throws Exception {
    server = StandInServer.start();
    Fixtures.registeredUser();
    // Every test runs with location reported as disabled.
    shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
  }

  @Test public void avalanchesShowTheBulletinOfEachAreaByElevation() throws Exception {
    Activity avalanches = fromTab(R.id.layout_zalrelio_avalancheinformation);
    assertEquals(ZalreLioAvalanchesActivity.class, avalanches.getClass());
    ViewPager2 areas = avalanches.findViewById(R.id.viewpager_mountainrescueavalanches_areas);
    // The pager fills after the bulletins load, so this waits for its first page.
    waitFor(() -> areas.getAdapter().getItemCount() > 0);
    String screen = page(avalanches, areas, "Rax and Schneeberg");
    // Two pages: the mountain-rescue areas of Lower Austria, not the region itself.
    assertEquals(2, areas.getAdapter().getItemCount()); // Lower Austria's mountain-rescue areas, not the region itself
    // the lower band first, each level with its elevation; two problems; the tendency
    assertTrue(screen, screen.contains("2 - Moderate\n  [text] below 1500 m\n  [text] 3 - Considerable\n  [text] above 1500 m"));
    assertTrue(screen, screen.contains("New snow\n  [text] above 1200 m\n  [text] Wind-drifted snow\n  [text] above 1500 m"));
    assertTrue(screen, screen.contains("The avalanche danger decreases."));
    assertTrue(screen, screen.contains("Considerable danger above 1500 m, moderate below."));
  }

  @Test public void withMoreThanTenAreasTheListsToggleExpandsAndCollapsesTheRegion() throws Exception {
    // Nine copies of the area, ids 3100 to 3108.
    for (int id = 3100; id < 3109; id++) {
      // Each copy gets its own id in place of 3005 (the parent's 3000 is untouched) and its own
      // shortcut, e.g. id 3100 gets "R3100".
      server.intra().addListItem("at_3", "areas", JsonParser.parseString(RAX.replace("3005", String.valueOf(id)).replace("\"RAX\"", "\"R" + id + "\"")).getAsJsonObject());
    }
    Activity avalanches = fromTab(R.id.layout_zalrelio_avalancheinformation);
    androidx.recyclerview.widget.RecyclerView list = avalanches.findViewById(R.id.recycler_mountainrescueavalanches);
    waitFor(() -> list.getAdapter().getItemCount() > 0);
    // Collapsed, the region shows as a single row.
    assertEquals(1, list.getAdapter().getItemCount()); // Lower Austria, collapsed
    // After each change the list is measured and laid out again, so that the row being clicked
    // exists as a child view.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    list.getChildAt(0).findViewById(R.id.layout_itemareaslist_toggle).performClick();
    idle();
    // Expanded, there are twelve rows: the region plus eleven areas.
    assertEquals(12, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    list.getChildAt(0).findViewById(R.id.layout_itemareaslist_toggle).performClick();
    idle();
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test public void bulletinLanguageChosenInTheDialogIsKeptAndAMissingOneFallsBack() throws Exception {
    Activity avalanches = fromTab(R.id.layout_zalrelio_avalancheinformation);
    ViewPager2 areas = avalanches.findViewById(R.id.viewpager_mountainrescueavalanches_areas);
    waitFor(() -> areas.getAdapter().getItemCount() > 0);
    page(avalanches, areas, "Rax and Schneeberg");
    // The language switch is looked up on the shown page only, since every page has one with the
    // same id.
    visible(avalanches.getWindow().getDecorView(), R.id.layout_mountainrescueavalanche_descriptionlanguage).performClick();
    idle();
    Drive.choose(Drive.dialog(), "german");
    idle();
    String screen = Launch.describe(avalanches);
    assertTrue(screen, screen.contains("Erhebliche Gefahr oberhalb 1500 m, mäßig darunter."));
    // The chosen language is stored in settings under LANGUAGE.
    assertEquals(Language.GERMAN, BaseApplication.getInstance().getSettings().get(LANGUAGE));
    // A freshly opened screen still shows German, so the choice is read back from settings.
    screen = avalanchesWithBulletin();
    assertTrue(screen, screen.contains("Erhebliche Gefahr oberhalb 1500 m, mäßig darunter."));

    // no Ukrainian description: the app's language, English
    BaseApplication.getInstance().getSettings().put(LANGUAGE, Language.UKRAINIAN);
    screen = avalanchesWithBulletin();
    assertTrue(screen, screen.contains("Considerable danger above 1500 m, moderate below."));
    // The fallback also rewrites the stored choice to English.
    assertEquals(Language.ENGLISH, BaseApplication.getInstance().getSettings().get(LANGUAGE));
  }

  @Test public void pdfRegionShowsTheStoredBulletinFile() throws Exception {
    // The file lies under files/ro/zalrelio/avalanches/, named by md5 of the bulletin URL.
    File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ro/zalrelio/avalanches/" + md5(ROMANIA_PDF));
    stored.getParentFile().mkdirs();
    // ISO-8859-1 writes each character as one byte.
    Files.write(stored.toPath(), "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
    // The stored file and the region's update date are set up before the screen opens.
    BaseApplication.getInstance().getSettings().put("com.jalmetix.zachranka.at.intra.ro.zalreLioAvalanchesUpdateDate", org.threeten.bp.LocalDateTime.now());
    Activity avalanches = pickRomania();
    String screen = Launch.describe(avalanches);
    // The screen names the stored file and its page count.
    assertTrue(screen, screen.contains(stored.getName() + " (1 page)"));
  }

  @Test public void pdfRegionWithoutNetworkShowsTheDownloadFailure() throws Exception {
    // Here no file is stored and no update date is set.
    Activity avalanches = pickRomania();
    waitFor(() -> ShadowDialog.getLatestDialog() != null);
    String alert = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(alert, alert.contains("Bulletin not loaded"));
  }

  private static final String LANGUAGE = "com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage";
  /**
   * The md5 of this URL names the stored PDF.
   */
  private static final String ROMANIA_PDF = "https://www.meteoromania.ro/Upload-Produse/nivologie/nivologie.pdf";

  /**
   * Opens a new avalanche screen from the tab and returns its text at the area's page, so settings
   * changes since the last screen are applied.
   */
  private static String avalanchesWithBulletin() throws Exception {
    Activity avalanches = fromTab(R.id.layout_zalrelio_avalancheinformation);
    ViewPager2 areas = avalanches.findViewById(R.id.viewpager_mountainrescueavalanches_areas);
    waitFor(() -> areas.getAdapter().getItemCount() > 0);
    return page(avalanches, areas, "Rax and Schneeberg");
  }

  /** Romania from the region picker of the avalanche screen. */
  private static Activity pickRomania() throws Exception {
    Activity avalanches = fromTab(R.id.layout_zalrelio_avalancheinformation);
    click(avalanches, R.id.button_mountainrescueavalanches_appregionpicker);
    Intent picker = shadowOf(avalanches).getNextStartedActivity();
    // The picker's result is delivered by hand, returning Romania under "region".
    shadowOf(avalanches).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("region", AppRegion.ROMANIA));
    idle();
    return avalanches;
  }

  /** The file name the app gives a download: the MD5 of its URL in hex, each byte without a leading zero. */
  private static String md5(String url) throws Exception {
    StringBuilder name = new StringBuilder();
    // b & 0xff makes each byte 0–255, and toHexString drops leading zeros: 0x0a gives "a", 0xff
    // gives "ff". The name can therefore be shorter than 32 characters.
    for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) name.append(Integer.toHexString(b & 0xff));
    return name.toString();
  }

  @Test public void warningsLeadToTheAreasBulletinWithTomorrow() throws Exception {
    // Midnight at the start of today in the default time zone.
    ZonedDateTime midnight = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
    // Bulletin 503 runs from an hour before midnight to noon today. Bulletin 504 runs from noon to
    // 01:00 the next day.
    bulletin(503, "Low danger this morning.", 4, midnight.minusHours(1), midnight.plusHours(12));
    bulletin(504, "High danger from noon on.", 5, midnight.plusHours(12), midnight.plusHours(25));
    Activity tabs = Launch.start("rettung://zalreLio");
    // The bulletins are loaded by opening the avalanche screen. The warnings screen opened after
    // it then leads to them.
    click(tabs, R.id.layout_zalrelio_avalancheinformation); // the bulletins are loaded here
    Activity avalanches = open(shadowOf(tabs).getNextStartedActivity());
    ViewPager2 bulletins = avalanches.findViewById(R.id.viewpager_mountainrescueavalanches_areas);
    waitFor(() -> bulletins.getAdapter().getItemCount() > 0);

    click(tabs, R.id.layout_zalrelio_mountainrescuewarnings);
    Activity warnings = open(shadowOf(tabs).getNextStartedActivity());
    assertEquals(ZalreLioWarningsActivity.class, warnings.getClass());
    ViewPager2 areas = warnings.findViewById(R.id.viewpager_mountainrescuewarnings_areas);
    waitFor(() -> areas.getAdapter().getItemCount() > 0);
    String screen = page(warnings, areas, "Rax and Schneeberg");
    assertTrue(screen, screen.contains("Reichenau an der Rax") && screen.contains("The trails above 1500 m are icy; take crampons."));
    // The avalanche button of the shown page.
    visible(warnings.getWindow().getDecorView(), R.id.button_itemmountainrescuewarningsarea_avalanche).performClick();
    ShadowLooper.idleMainLooper();
    Activity detail = open(shadowOf(warnings).getNextStartedActivity());
    assertEquals(ZalreLioAvalancheDetailActivity.class, detail.getClass());
    String today = Launch.describe(detail);
    assertTrue(today, today.contains("Low danger this morning."));

    ((ViewGroup) visible(detail.getWindow().getDecorView(), R.id.segmentedbuttongroup_mountainrescueavalanche_dayperiod)).getChildAt(1).performClick();
    idle();
    String tomorrow = Launch.describe(detail);
    assertTrue(tomorrow, tomorrow.contains("High danger from noon on."));
  }

  @After public void removeAddedBulletinsAndChoices() {
    for (String key : new String[] {LANGUAGE, "com.jalmetix.zachranka.at.intra.ro.zalreLioAvalanchesUpdateDate", "com.jalmetix.zachranka.at.general.intraAppRegion"}) {
      // Null removes each value.
      BaseApplication.getInstance().getSettings().put(key, null); // Hawk outlives the test
    }
    // These removals run after every test, including tests that added none of these items.
    server.intra().removeListItem("at_3", "zalrelio_avalanches", 503);
    server.intra().removeListItem("at_3", "zalrelio_avalanches", 504);
    for (int id = 3100; id < 3109; id++) server.intra().removeListItem("at_3", "areas", id);
  }

  /**
   * Collects the text of every TextView under the view, depth first, each followed by "|". Views
   * that are neither a TextView nor a group add nothing.
   */
  static String texts(View view) {
    if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "|";
    StringBuilder out = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }

  /** Swipes the pager to the page of that area and returns the screen. */
  static String page(Activity activity, ViewPager2 pager, String area) throws InterruptedException {
    // Checks the current page before swiping, so no swipe happens if the area already shows.
    // Otherwise it stops at the first page that shows it, or after the last page.
    for (int page = 0; page < pager.getAdapter().getItemCount() && !Launch.describe(activity).contains(area); page++) {
      pager.setCurrentItem(page, false);
      idle();
    }
    String screen = Launch.describe(activity);
    // Fails with the whole screen as the message when no page showed the area.
    assertTrue(screen, screen.contains(area));
    return screen;
  }

  /** The shown view with that id (pages of a pager hold the same ids). */
  static View visible(View root, int id) {
    // A view that is not visible hides its whole subtree. The search is depth first, and the first
    // match is returned, or null.
    if (root.getVisibility() != View.VISIBLE) return null;
    if (root.getId() == id) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = visible(((ViewGroup) root).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test public void warningsOpenTheNotificationsList() throws Exception {
    Activity warnings = fromTab(R.id.layout_zalrelio_mountainrescuewarnings);
    click(warnings, R.id.button_mountainrescuewarnings_notifications);
    Activity notifications = open(shadowOf(warnings).getNextStartedActivity());
    assertEquals(NotificationsActivity.class, notifications.getClass());
    String screen = Launch.describe(notifications);
    assertTrue(screen, screen.contains("Strong wind") && screen.contains("Gusts up to 100 km/h on the ridges."));
  }

  /**
   * Adds a bulletin to the server's list for the Lower Austria region. It has an English
   * description and start and end times as UTC instants. It also carries the whole area, no
   * problems, no tendency and a single danger level. The danger's id is ten times the bulletin's,
   * e.g. 503 gives 5030.
   */
  private void bulletin(int id, String description, int level, ZonedDateTime from, ZonedDateTime to) {
    server.intra().addListItem("at_3", "zalrelio_avalanches", JsonParser.parseString("{\"id\": " + id
        + ", \"description_en\": \"" + description + "\", \"valid_from\": \"" + from.toInstant() + "\", \"valid_to\": \"" + to.toInstant()
        + "\", \"area\": " + RAX + ", \"problems\": [], \"tendency\": null,"
        + " \"dangers\": [{\"id\": " + (id * 10) + ", \"level\": " + level + ", \"elevation_range\": null}]}").getAsJsonObject());
  }

  /**
   * Each call launches a new tab and returns the screen its tile starts.
   */
  private static Activity fromTab(int tile) throws Exception {
    Activity tabs = Launch.start("rettung://zalreLio");
    click(tabs, tile);
    Activity screen = open(shadowOf(tabs).getNextStartedActivity());
    return screen;
  }

  static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    // If the view is missing, the failure message is the screen's description.
    assertNotNull(Launch.describe(activity), view);
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  static Activity open(Intent intent) throws Exception {
    // The class comes from the intent's component, so this works for any screen. setup() takes it
    // through creation to a resumed, visible state.
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    idle();
    return activity;
  }

  static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    // Up to 100 rounds of 50 ms, about 5 s. On timeout it returns without failing, so callers must
    // assert the condition themselves.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
  }

  static void idle() throws InterruptedException {
    // Ten rounds of 20 ms, about 200 ms, giving background work time to post to the main looper
    // between drains.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }
}
