/*
 * Opens the AED category of the Czech locator tab at a fixed position in Prague, waits for the
 * refresh from poi/list, and checks the list order, the formatted distances, and the region
 * filter. aedCategoryInPrague() is shared with the detail and map tests, and each test starts from
 * it.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import app.storage.HawkStorage;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import formatting.DistanceFormatter;
import java.util.List;
import locator.LocatorRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** A category of the locator: its POIs nearest first, refreshed from poi/list, and the region filter. */
@RunWith(RobolectricTestRunner.class)
public class PoiCategoryTest {

  /**
   * Prague's old town, with the AED category opened from the Czech locator tab. The first opening
   * shows the AEDs seeded from the app's assets and refreshes them from poi/list; the category is
   * then opened again.
   */
  public static Activity aedCategoryInPrague() throws Exception {
    StandInServer.start();
    // The location is set before launch, so distances are measured from the old town.
    LocatorRun.at(50.0800, 14.4200);
    Fixtures.registeredUser();
    LocatorRun.region(AppRegion.CZECHIA);
    Activity tab = Launch.start("rettung://locator");
    Activity first = openAed(tab);
    HawkStorage settings = ((BaseApplication) tab.getApplication()).getSettings();
    // The poiUpdateDate setting being written serves as the sign that the refresh from poi/list
    // has finished.
    assertTrue(LocatorRun.waitUntil(() -> settings.get("com.jalmetix.zachranka.at.intra.cz.poiUpdateDate") != null));
    Thread.sleep(300);
    first.finish();
    // The first screen is closed and the category opened again, so the list shown is built from
    // the refreshed data.
    Activity category = openAed(tab);
    LocatorRun.at(50.0800, 14.4200); // a fix for the location updates the screen asked for
    return category;
  }

  private static Activity openAed(Activity tab) throws Exception {
    LocatorRun.row(tab.findViewById(R.id.recycler_locator_categories), "Defibrillators").performClick();
    Activity category = LocatorRun.openNext(tab);
    assertEquals(PoiCategoryActivity.class, category.getClass());
    return category;
  }

  static List<String> rows(Activity category) {
    return LocatorRun.rows((RecyclerView) category.findViewById(R.id.recycler_poicategory));
  }

  @Test public void aedsAreListedNearestFirstAfterTheRefresh() throws Exception {
    Activity category = aedCategoryInPrague();
    // AED Špindlerův Mlýn comes only from the backend's poi/list, not from the seeded assets.
    assertTrue(rows(category).toString(), LocatorRun.waitUntil(() -> rows(category).size() == 3 && rows(category).get(0).contains(" m")));
    List<String> rows = rows(category);
    // The nearest AED is 100 to 999 m away; Špindlerův Mlýn is 100 to 199.9 km away, with either
    // decimal mark; the Brno distance begins with 1.
    assertTrue(rows.toString(), rows.get(0).matches("AED Staroměstská radnice \\| \\d{3} m"));
    assertTrue(rows.toString(), rows.get(1).matches("AED Špindlerův Mlýn \\| 1\\d\\d[.,]\\d km"));
    assertTrue(rows.toString(), rows.get(2).startsWith("AED Hlavní nádraží Brno | 1"));
    assertTrue(StandInServer.start().intra().tokens().size() >= 1);
  }

  @Test public void theFilterLimitsTheListToOneRegion() throws Exception {
    Activity category = aedCategoryInPrague();
    assertTrue(LocatorRun.waitUntil(() -> rows(category).size() == 3));
    category.findViewById(R.id.button_poicategory_filter).performClick();
    LocatorRun.forResult(category, filter -> {
      assertEquals(FilterActivity.class, filter.getClass());
      RecyclerView regions = filter.findViewById(R.id.recycler_filter);
      // The filter lists three regions. Clear deselects them, and then only Praha is picked and
      // saved.
      assertEquals(3, LocatorRun.rows(regions).size());
      filter.findViewById(R.id.button_filter_clear).performClick();
      LocatorRun.settle(100);
      LocatorRun.row(regions, "Praha").performClick();
      filter.findViewById(R.id.button_filter_save).performClick();
    });
    // Of the three AEDs, only the one in Praha remains.
    assertTrue(LocatorRun.waitUntil(() -> rows(category).size() == 1));
    assertTrue(rows(category).get(0).startsWith("AED Staroměstská radnice"));
  }

  @Test public void distancesShowMetresBelowOneKilometre() {
    DistanceFormatter formatter = new DistanceFormatter();
    // 999.4 m rounds to "999 m", and 1000 m switches to kilometres with one decimal. The comma is
    // replaced so the check holds under locales that use a decimal comma.
    assertEquals("999 m", formatter.format(999.4f));
    assertEquals("1.0 km", formatter.format(1000f).replace(',', '.'));
    assertEquals("12.3 km", formatter.format(12345f).replace(',', '.'));
  }
}
