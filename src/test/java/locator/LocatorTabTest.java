/*
 * Drives the locator screen under Robolectric for several app regions and checks which fragment
 * class is shown and which category tiles its list holds. Each test goes through locatorFor, which
 * sets up a registered user and the region before launching, then inspects views through
 * LocatorRun helpers. The picker tests click a picker button, act inside the started child
 * activity via LocatorRun.forResult, and then poll with waitUntil rather than asserting the new
 * tab at once.
 */
package locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.position.PositionActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The locator tab: the app region picks the tab's fragment and its category tiles. */
@RunWith(RobolectricTestRunner.class)
public class LocatorTabTest {

  /**
   * The user and region are set up before the deep link starts the activity, so the screen the
   * tests inspect is built for that region.
   */
  static Activity locatorFor(AppRegion region) throws Exception {
    Fixtures.registeredUser();
    LocatorRun.region(region);
    return Launch.start("rettung://locator");
  }

  @Test public void czechiaShowsFourCategoryTiles() throws Exception {
    Activity activity = locatorFor(AppRegion.CZECHIA);
    assertEquals("CzechiaLocatorFragment", LocatorRun.shownTab(activity));
    RecyclerView tiles = activity.findViewById(R.id.recycler_locator_categories);
    // The tiles are compared through the list's toString, so both their texts and their order must
    // match exactly.
    assertEquals("[Defibrillators (AED), Mountain rescue, Emergency services, Psychosocial support]",
        LocatorRun.rows(tiles).toString());
  }

  @Test public void hungaryShowsItsTilesAndTheAedPartner() throws Exception {
    Activity activity = locatorFor(AppRegion.HUNGARY);
    assertEquals("LocatorHungaryFragment", LocatorRun.shownTab(activity));
    RecyclerView tiles = activity.findViewById(R.id.recycler_locator_categories);
    assertEquals("[Defibrillators (AED), Emergency services]", LocatorRun.rows(tiles).toString());
    // Besides the tiles, the Hungarian screen's text description must name the AED partner's site.
    assertTrue(Launch.describe(activity).contains("szivcity.hu"));
  }

  @Test public void slovakMountainRescueShowsItsTiles() throws Exception {
    Activity activity = locatorFor(AppRegion.SLOVAKIA_MOUNTAIN_RESCUE);
    assertEquals("SlovakiaZalreLioFragment", LocatorRun.shownTab(activity));
    RecyclerView tiles = activity.findViewById(R.id.recycler_locator_categories);
    assertEquals("[Mountain rescue, Defibrillators (AED)]", LocatorRun.rows(tiles).toString());
  }

  @Test public void theRegionPickerSwitchesTheLocator() throws Exception {
    Activity activity = locatorFor(AppRegion.CZECHIA);
    activity.findViewById(R.id.button_locator_appregionpicker).performClick();
    // forResult hands the activity that the click started to the lambda, which checks its class
    // and clicks the Hungary row, and returns that child so its finishing state can be checked.
    Activity picker = LocatorRun.forResult(activity, child -> {
      assertEquals(AppRegionPickerActivity.class, child.getClass());
      RecyclerView regions = child.findViewById(R.id.recycler_appregionpicker);
      LocatorRun.row(regions, "Hungary").performClick();
    });
    assertTrue(picker.isFinishing());
    // Polled rather than asserted at once, so the fragment swap that follows the picker's result
    // has time to happen.
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.shownTab(activity).equals("LocatorHungaryFragment")));
    // The stored region is read with CZECHIA as the default, so only a value written by the picker
    // makes this HUNGARY; with no user store the expression is null and the assertion fails.
    assertEquals(AppRegion.HUNGARY, Fixtures.userStore() == null ? null
        : ((app.main.BaseApplication) activity.getApplication()).getSettings()
            .get("com.jalmetix.zachranka.at.locator.poiAppRegion", AppRegion.CZECHIA));
  }

  @Test public void lowerAustriasAedListPicksTheLocatorRegionAndBack() throws Exception {
    Activity activity = locatorFor(AppRegion.LOWER_AUSTRIA);
    // The fragment shown at launch is kept by name so the round trip can be checked against it.
    String aedList = LocatorRun.shownTab(activity);
    activity.findViewById(R.id.button_poicategory_appregionpicker).performClick();
    LocatorRun.forResult(activity, child -> LocatorRun.row(child.findViewById(R.id.recycler_appregionpicker), "Czech").performClick());
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.shownTab(activity).equals("CzechiaLocatorFragment")));
    activity.findViewById(R.id.button_locator_appregionpicker).performClick();
    LocatorRun.forResult(activity, child -> LocatorRun.row(child.findViewById(R.id.recycler_appregionpicker), "Lower Austria").performClick());
    // Picking Lower Austria through the locator's own picker must bring back the very fragment
    // shown at launch.
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.shownTab(activity).equals(aedList)));
  }

  @Test public void myPositionShowsTheSetCoordinates() throws Exception {
    // The position is set before launch so the position screen has coordinates to show.
    LocatorRun.at(50.0800, 14.4200);
    Activity activity = locatorFor(AppRegion.CZECHIA);
    activity.findViewById(R.id.button_locator_myposition).performClick();
    Activity position = LocatorRun.openNext(activity);
    assertEquals(PositionActivity.class, position.getClass());
    TextView coordinates = position.findViewById(R.id.textview_position_coordinates);
    // Waiting for the latitude's whole part, 50, shows the coordinates have been filled in; the
    // screen description then serves as the failure message for the remaining checks.
    assertTrue(LocatorRun.waitUntil(() -> coordinates.getText().toString().contains("50")));
    String screen = Launch.describe(position);
    System.out.println(screen);
    assertTrue(screen, coordinates.getText().toString().contains("14"));
    assertFalse(screen, coordinates.getText().toString().contains("unknown"));
  }
}
