/*
 * Checks where a tap on the launcher icon ends. Launch.start follows the screen chain, and
 * Launch.describe or the visible fragment identifies the last screen. A fresh install stays on
 * splash, and the maintenance flag diverts to the maintenance screen. A registered user reaches
 * the tab bar, on the alarm tab or on the tab a deep link names. The flag is a system property,
 * cleared after each test so it cannot carry over.
 */
package eu.jalmetix.notruf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: a tap on the launcher icon leads to the splash screen, or to maintenance. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @After public void clearMaintenanceFlag() {
    System.clearProperty("firebase.remoteconfig.general_maintenancemode");
  }

  @Test public void freshInstallShowsSplashWithStartAndAlarm() throws Exception {
    // null means the plain launcher intent, with no deep link.
    Activity activity = Launch.start(null);
    assertEquals(SplashActivity.class, activity.getClass());
    String screen = Launch.describe(activity);
    assertTrue(screen, screen.contains("[button] Start"));
    assertTrue(screen, screen.contains("[button] Emergency call without registration"));
  }

  @Test public void maintenanceFlagLeadsToMaintenanceScreen() throws Exception {
    System.setProperty("firebase.remoteconfig.general_maintenancemode", "true");
    FirebaseRemoteConfig.getInstance().fetchAndActivate(); // the flag of this run, as a fetch brings it
    Activity activity = Launch.start(null);
    assertEquals(MaintenanceActivity.class, activity.getClass());
    assertTrue(Launch.describe(activity).contains("The app is under maintenance"));
  }

  @Test public void completeProfileGoesFromSplashToTheAlarmTab() throws Exception {
    // Written before the launch, so the splash screen already sees a complete profile.
    Fixtures.registeredUser();
    Activity activity = Launch.start(null);
    assertEquals(TabBarActivity.class, activity.getClass());
    assertEquals("AlarmFragment", shownTab(activity));
  }

  @Test public void deepLinkLandsOnItsTab() throws Exception {
    Fixtures.registeredUser();
    Activity activity = Launch.start("rettung://info");
    assertEquals(TabBarActivity.class, activity.getClass());
    assertEquals("InfoFragment", shownTab(activity));
  }

  /**
   * Joins the simple names of all visible fragments. An empty result means none is visible, and
   * two visible fragments run together and fail the equality checks.
   */
  static String shownTab(Activity activity) {
    StringBuilder shown = new StringBuilder();
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment.isVisible()) shown.append(fragment.getClass().getSimpleName());
    }
    return shown.toString();
  }
}
