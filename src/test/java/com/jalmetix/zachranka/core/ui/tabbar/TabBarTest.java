/*
 * Covers the tab activity under Robolectric: tab switching and deep links, a new intent while
 * running, pending notification badges and dialogs, due-outing confirmation over the network or by
 * SMS, the app-update path to the store, the tour and the order of runtime permission prompts.
 * Most tests register a user, reach a tab bar through Launch.start or follow, write data through
 * its presenter and launch again to see what the next tab bar shows. Background results are
 * awaited by waitUntil, which alternates sleeping and draining the main looper. Dialogs are read
 * as ShadowDialog's latest dialog, so the order in which they appear matters.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.deeplink.AppRegion;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import app.model.PushNotification;
import app.model2.OutingUpdate;
import app.outing3.Outing2;
import butterknife.internal.DebouncingOnClickListener;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;
import datetime.util.DateTimeConversions;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import io.realm.RealmList;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import observers.ResultObserver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The tab bar from the app's start: its tabs, pending notifications, outing confirmation, update, permissions, tour. */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

  /** ButterKnife's click debounce is static: a test that ends between a click and its re-enable must not mute the next one's clicks. */
  @Before public void clicksEnabled() throws Exception {
    // The private field is read by reflection; passing null as the target to setBoolean works only
    // because the field is static.
    Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.setBoolean(null, true);
  }

  @Test public void theFiveTabsOpenFromTheTabBar() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity tabBar = (TabBarActivity) Launch.start(null);
    // With no deep link the tab bar opens on the alarm tab.
    assertEquals("AlarmFragment", shownTab(tabBar));
    int[] tabs = {R.id.linearlayout_tabbar_zalrelio, R.id.linearlayout_tabbar_locator, R.id.linearlayout_tabbar_info,
        R.id.linearlayout_tabbar_profile, R.id.linearlayout_tabbar_alarm};
    String[] shown = {"ZalreLioFragment", "PoiCategoryFragment", "InfoFragment", "ProfileFragment", "AlarmFragment"};
    // The two arrays are paired by index. The alarm tab comes last, so leaving the start tab and
    // coming back to it is also checked. Each click must both show the fragment and mark its tab
    // view selected.
    for (int i = 0; i < tabs.length; i++) {
      tabBar.findViewById(tabs[i]).performClick();
      ShadowLooper.idleMainLooper();
      assertEquals(shown[i], shownTab(tabBar));
      assertTrue(tabBar.findViewById(tabs[i]).isSelected());
    }
  }

  @Test public void otherDeepLinksLandOnTheirTabs() throws Exception {
    Fixtures.registeredUser();
    String[][] links = {{"rettung://zalreLio", "ZalreLioFragment"}, {"rettung://locator", "PoiCategoryFragment"},
        {"rettung://profile", "ProfileFragment"}};
    // Each link launches a new tab bar, and the link itself is the assertion message, so a failure
    // names the route.
    for (String[] link : links) assertEquals(link[0], link[1], shownTab(Launch.start(link[0])));
  }

  @Test public void aRunningTabBarTakesTheAlarmRouteOfANewIntent() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://locator");
    assertEquals("PoiCategoryFragment", shownTab(tabBar));
    HashMap<DeepLinkParam, Object> params = new HashMap<>();
    params.put(DeepLinkParam.ACTIVATE_ALARM, true);
    params.put(DeepLinkParam.ALARM_CONFIRMED, true);
    // The intent is handed to the running activity through the instrumentation's onNewIntent, as
    // for a new intent to an existing instance, rather than starting another tab bar.
    Intent alarm = BaseTabBarActivity.createIntent(tabBar, DeepLink.ALARM, params, false);
    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnNewIntent(tabBar, alarm);
    ShadowLooper.idleMainLooper();
    assertEquals("AlarmFragment", shownTab(tabBar));
    assertTrue(tabBar.findViewById(R.id.linearlayout_tabbar_alarm).isSelected());
  }

  @Test public void pendingWarningShowsItsBadgeAndItsDialogOnce() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity first = (TabBarActivity) Launch.start(null);
    // Fired a minute ago and not yet displayed. It is written through the first tab bar's
    // presenter and only the next launch is expected to pick it up.
    store(first, notification(41, MessageType.WARNING_ALERT, "Flood warning", -60));

    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://profile");
    // No dialog while the profile tab shows: the warning is presented only once the info tab is
    // clicked.
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(View.VISIBLE, tabBar.infoBadge.getVisibility());
    assertEquals("1", badgeText(tabBar.infoBadge));

    tabBar.findViewById(R.id.linearlayout_tabbar_info).performClick();
    MaterialDialog dialog = latestDialog();
    assertEquals("Flood warning", dialog.getTitleView().getText().toString());
    assertEquals("Flood warning text", dialog.getContentView().getText().toString());
    // The displayed flag is awaited rather than asserted at once; the badge is checked to be gone
    // only after that and after another looper run.
    waitUntil(() -> stored(first, 41, MessageType.WARNING_ALERT).isWasDisplayed());
    ShadowLooper.idleMainLooper();
    assertEquals(View.GONE, tabBar.infoBadge.getVisibility());

    TabBarActivity again = (TabBarActivity) Launch.start("rettung://info");
    // assertSame shows that a third launch opened no new dialog, since the latest one is still the
    // warning already shown.
    assertSame(dialog, ShadowDialog.getLatestDialog());
    assertEquals(View.GONE, again.infoBadge.getVisibility());
  }

  @Test public void notificationDetailShowsTheNotificationAndMarksItDisplayed() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity tabBar = (TabBarActivity) Launch.start(null);
    PushNotification storm = notification(42, MessageType.GLOBAL, "Storm", -120);
    store(tabBar, storm);
    // selectItem gets the copy read back from the repository by key, not the object built above.
    tabBar.selectItem(stored(tabBar, 42, MessageType.GLOBAL));
    Activity detail = open(shadowOf(tabBar).getNextStartedActivity());

    assertEquals(NotificationDetailActivity.class, detail.getClass());
    String screen = Launch.describe(detail);
    assertTrue(screen, screen.contains("[text] Storm\n"));
    assertTrue(screen, screen.contains("[text] Storm text\n"));
    waitUntil(() -> stored(tabBar, 42, MessageType.GLOBAL).isWasDisplayed());
  }

  @Test public void confirmingADueOutingSendsTheUpdateToTheBackend() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    // The outing is created and made due through a first tab bar; the dialog naming "Rysy" is
    // expected on the next launch, of the zalreLio tab.
    int id = createDueOuting((TabBarActivity) Launch.start(null));

    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://zalreLio");
    MaterialDialog dialog = latestDialog();
    assertTrue(dialog.getContentView().getText().toString().contains("Rysy"));
    dialog.getActionButton(DialogAction.POSITIVE).performClick();

    // The server's copy under the returned id is checked first, then the app's own outing store
    // for the default region.
    waitUntil(() -> server.intra().outings().get(id).get("confirmed").getAsBoolean());
    waitUntil(() -> tabBar.presenter.outingStore.getOuting(id, AppRegion.getDefault()).isConfirmed());
    waitForSuccessHud(); // shown last: a test that ends before it would leave it to the next test's looper
  }

  @Test public void withTheServerStoppedTheConfirmationGoesBySms() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    int id = createDueOuting((TabBarActivity) Launch.start(null));
    // The server is stopped after the outing exists but before the confirmation, which is the
    // condition for the SMS path this test follows.
    server.stop();

    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://zalreLio");
    MaterialDialog confirm = latestDialog();
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    // Waits for a MaterialDialog that is not the confirmation, so the SMS dialog is read only once
    // it has replaced the first one.
    waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    MaterialDialog sms = latestDialog();
    assertEquals(tabBar.getString(R.string.tabbar_alertoutingconfirmationsms), sms.getTitleView().getText().toString());
    sms.getActionButton(DialogAction.POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    Intent intent = shadowOf(tabBar).getNextStartedActivity();
    String number = AppRegion.getDefault().getServiceConfig().sms().phoneNumberIntra();
    // The number comes from the default region's SMS service config; the intent must address it
    // with the sms: scheme and carry a non-empty body.
    assertTrue(number.startsWith("+999"));
    assertEquals("sms:" + number, intent.getDataString());
    assertFalse(intent.getStringExtra("sms_body").isEmpty());

    shadowOf(tabBar).receiveResult(intent, Activity.RESULT_OK, null); // back from the SMS app
    waitUntil(() -> tabBar.presenter.outingStore.getOuting(id, AppRegion.getDefault()).isConfirmed());
    waitForSuccessHud(); // shown last: a test that ends before it would leave it to the next test's looper
  }

  @Test public void appUpdateNotificationOpensTheStoreWhenAnUpdateIsOut() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity first = (TabBarActivity) Launch.start(null);
    assertEquals(View.GONE, first.infoBadge.getVisibility());
    // The metadata is written directly into preferences under the key the app reads, before the
    // launcher intent is followed.
    first.presenter.preferences2.put("com.jalmetix.zachranka.at.general.appMetadata",
        AppMetadata.create(99, 1, DateTimeConversions.now()));

    // Registers an activity for the market details link, so that the implicit view intent for it
    // resolves to the store package in the shadow package manager.
    ResolveInfo playStore = new ResolveInfo();
    playStore.activityInfo = new ActivityInfo();
    playStore.activityInfo.packageName = "com.android.vending";
    playStore.activityInfo.name = "com.android.vending.AssetBrowserActivity";
    playStore.activityInfo.applicationInfo = new ApplicationInfo();
    playStore.activityInfo.applicationInfo.packageName = "com.android.vending";
    shadowOf(first.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=eu.jalmetix.notruf")), playStore);

    // The launcher intent carries a type extra holding APP_UPDATE's id as a string and a version
    // extra of 2.0.
    Intent launcher = launcherIntent().putExtra("type", "" + MessageType.APP_UPDATE.getId()).putExtra("version", "2.0");
    TabBarActivity tabBar = (TabBarActivity) follow(launcher);
    assertEquals(View.VISIBLE, tabBar.infoBadge.getVisibility());
    // follow leaves the intent that ended its chain in outside. The loop then reads further
    // started intents until one has ACTION_VIEW, or until none is left.
    Intent store = outside;
    while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) store = shadowOf(tabBar).getNextStartedActivity();
    assertEquals("com.android.vending", store.getComponent().getPackageName());
  }

  @Test public void tourOpensFromTheAlarmTabAndStepsThroughItsMasks() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://info");
    // The tour item is found by its visible text once the info list has loaded.
    waitUntil(() -> findText(tabBar.getWindow().getDecorView(), tabBar.getString(R.string.info_headlinetour)) != null);
    View item = findText(tabBar.getWindow().getDecorView(), tabBar.getString(R.string.info_headlinetour));
    while (!item.isClickable()) item = (View) item.getParent();
    // The loop above climbs from the text view to its first clickable ancestor, the row that takes
    // the click.
    item.performClick();
    // Advances one second of looper time, so posted and delayed work from the click has run before
    // the tab and the started tour are checked.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals("AlarmFragment", shownTab(tabBar));

    Intent intent = shadowOf(tabBar).getNextStartedActivity();
    assertEquals(TourActivity.class.getName(), intent.getComponent().getClassName());
    TourActivity tour = Robolectric.buildActivity(TourActivity.class, intent).setup().get();
    int masks = intent.getParcelableArrayListExtra("masks").size();
    // Six masks, matching the six tour texts below in order.
    assertEquals(6, masks);
    int[] texts = {R.string.tour_alarmcontrol, R.string.tour_location, R.string.tour_testmode,
        R.string.tour_tabprofile, R.string.tour_tablocator, R.string.tour_tabmore};
    // Each step must show its text and leave the tour open before Next is clicked; after the sixth
    // Next the tour finishes with RESULT_OK.
    for (int step = 0; step < masks; step++) {
      assertEquals(tour.getString(texts[step]), ((TextView) tour.findViewById(R.id.textview_tour_description)).getText().toString());
      assertFalse(tour.isFinishing());
      tour.findViewById(R.id.button_tour_next).performClick();
      ShadowLooper.idleMainLooper();
    }
    assertTrue(tour.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
  }

  @Test public void pendingMeansNotDisplayedAndFiredWithinTheLastDay() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity first = (TabBarActivity) Launch.start(null);
    // Of the eight stored, 6 fires an hour ahead, 7 fired two days ago and 8 is already displayed.
    // Of the other five, all within the last day, the badges count three on info and one on
    // zalreLio.
    store(first, notification(1, MessageType.WARNING_ALERT, "warning", -60));
    store(first, notification(2, MessageType.GLOBAL, "global", -120));
    store(first, notification(3, MessageType.MOUNTAIN_RESCUE, "mountain rescue", -180));
    store(first, notification(4, MessageType.OUTING_CONFIRM, "confirm", -60));
    store(first, notification(5, MessageType.LOCAL, "local", -60));
    store(first, notification(6, MessageType.WARNING_ALERT, "future", 3600));
    store(first, notification(7, MessageType.WARNING_ALERT, "two days old", -2 * 86400));
    PushNotification seen = notification(8, MessageType.OUTING_GUARDIAN_ANGEL, "seen", -60);
    seen.setWasDisplayed(true);
    store(first, seen);

    TabBarActivity tabBar = (TabBarActivity) Launch.start("rettung://profile");
    assertEquals(View.VISIBLE, tabBar.infoBadge.getVisibility());
    assertEquals("3", badgeText(tabBar.infoBadge));
    assertEquals(View.VISIBLE, tabBar.zalreLioBadge.getVisibility());
    assertEquals("1", badgeText(tabBar.zalreLioBadge));
  }

  @Test public void withoutLocationPhoneAndNotificationsAreAskedButNotBackgroundLocation() throws Exception {
    Fixtures.registeredUser();
    TabBarActivity tabBar = (TabBarActivity) Launch.start(null);
    // Without location granted, the first launch asks for fine and coarse location together in one
    // request.
    assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), lastRequest(tabBar));
    answer(tabBar, false);
    // After the first denial, opening the info tab asks for location again. Only after the second
    // denial do the phone and notification requests follow, each one after the previous answer.
    tabBar.findViewById(R.id.linearlayout_tabbar_info).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), lastRequest(tabBar));
    answer(tabBar, false);
    assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), lastRequest(tabBar));
    answer(tabBar, true);
    assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), lastRequest(tabBar));
    int asked = shadowOf(tabBar).getLastRequestedPermission().requestCode;
    answer(tabBar, true);
    // After the notifications are granted no further request is made: the last request code is
    // still the notification one.
    assertEquals(asked, shadowOf(tabBar).getLastRequestedPermission().requestCode);
  }

  @Test public void withLocationBackgroundLocationComesLastWithItsConsent() throws Exception {
    Fixtures.registeredUser();
    // Location is granted before launch, so nothing is asked on start. Background location comes
    // after phone and notifications, and granting it shows the consent dialog.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    TabBarActivity tabBar = (TabBarActivity) Launch.start(null);
    assertNull(lastRequest(tabBar));
    tabBar.findViewById(R.id.linearlayout_tabbar_locator).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), lastRequest(tabBar));
    answer(tabBar, true);
    assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), lastRequest(tabBar));
    answer(tabBar, true);
    assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION), lastRequest(tabBar));
    answer(tabBar, true);
    assertEquals(tabBar.getString(R.string.permissions_alertuserconsentlocationalwaystitle),
        latestDialog().getTitleView().getText().toString());
  }

  // --- helpers ---

  private static PushNotification notification(int id, MessageType type, String title, int secondsFromNow) {
    // Builds an unsaved notification whose message is the title plus " text". updatePrimaryKey
    // runs last, after id and type are set, and stored looks notifications up by id, a hyphen and
    // the type id, for example "42-" followed by GLOBAL's id.
    PushNotification notification = new PushNotification();
    notification.setId(id);
    notification.setType(type.getId());
    notification.setTitle(title);
    notification.setMessage(title + " text");
    // The 1000L makes the product a long, so -2 * 86400 seconds gives -172800000 ms in the past,
    // and positive values give a future fire date.
    notification.setFireDate(new Date(System.currentTimeMillis() + secondsFromNow * 1000L));
    notification.setAreas(new RealmList<>());
    notification.updatePrimaryKey();
    return notification;
  }

  /** Stored for the one default region listed once (AppRegionStore.defaultRegions lists the default region twice). */
  private static void store(TabBarActivity tabBar, PushNotification notification) {
    // blockingAwait holds the test until the write completes, so the next launch can see the
    // notification.
    tabBar.presenter.alarmRepository.updateNotification(notification, false, true, AppRegion.SLOVAKIA_MOUNTAIN_RESCUE).blockingAwait();
  }

  private static PushNotification stored(TabBarActivity tabBar, int id, MessageType type) {
    // Reads back with the same key form and region as store, so flags the app sets later, such as
    // wasDisplayed, are visible here.
    return tabBar.presenter.alarmRepository.findNotification(id + "-" + type.getId(), AppRegion.SLOVAKIA_MOUNTAIN_RESCUE);
  }

  /** An outing to the summit "Rysy" whose last point was due an hour ago, created at the backend through the app. */
  private static int createDueOuting(TabBarActivity tabBar) throws Exception {
    // The first point is dated three hours back and the last one hour back, so the whole route
    // lies in the past.
    Outing2 outing = Outing2.create(new ArrayList<>(), null);
    outing.getRoutePoints().first().setName("Chata pod Rysmi");
    outing.getRoutePoints().first().setDate(new Date(System.currentTimeMillis() - 3 * 3600_000L));
    outing.getRoutePoints().last().setName("Rysy");
    outing.getRoutePoints().last().setDate(new Date(System.currentTimeMillis() - 3600_000L));
    AtomicReference<Outing2> created = new AtomicReference<>();
    AtomicReference<Throwable> failed = new AtomicReference<>();
    // The result or error is kept in atomic references, which the polling below reads from the
    // test thread whichever thread the observer runs on.
    tabBar.presenter.outingService.setOutingRequest(OutingUpdate.create(outing, AppRegion.getDefault(), false))
        .subscribe(new ResultObserver<Outing2>() {
          @Override public void onSuccess(Outing2 value) { created.set(value); }
          @Override public void onError(Throwable e) { failed.set(e); }
        });
    waitUntil(() -> created.get() != null || failed.get() != null);
    // The cause is printed before the assertion, so the test output shows more than a failed null
    // check.
    if (failed.get() != null) failed.get().printStackTrace(System.out);
    assertNull(failed.get());
    // Waits until the app's store holds an outing to confirm, which the next launch is expected to
    // ask about.
    waitUntil(() -> tabBar.presenter.outingStore.getOutingToConfirm() != null);
    return created.get().getId();
  }

  private static Intent launcherIntent() {
    // The package manager's launch intent for this app, the entry used when the app is started
    // from the launcher.
    return RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
  }

  /** The intent for an app outside this one that the last follow ended with, if any. */
  private static Intent outside;

  /** Opens the intent's activity and follows the activities it starts, as Launch.start does. */
  private static Activity follow(Intent intent) throws Exception {
    Activity current = open(intent);
    // At most eight hops, each after up to five seconds of looper time. A null intent, or one
    // without a component (an implicit intent for another app), ends the chain and is kept in
    // outside. Otherwise the next activity is built and becomes current.
    for (int hop = 0; hop < 8; hop++) {
      ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null || next.getComponent() == null) {
        outside = next;
        break;
      }
      current = open(next);
    }
    return current;
  }

  private static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    // Only 100 ms of looper time is advanced after setup, so work posted at start runs without
    // also running tasks delayed further.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return activity;
  }

  private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 300 times at 50 ms each, about 15 seconds, and drains the main looper after
    // every sleep so results posted to it get delivered. The final check asserts rather than
    // returning false.
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertTrue("condition not met in 15 s", condition.getAsBoolean());
  }

  private static void waitForSuccessHud() throws InterruptedException {
    // The success HUD is told apart by type: the latest dialog must be a showing dialog that is
    // not a MaterialDialog.
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof MaterialDialog)
        && ShadowDialog.getLatestDialog().isShowing());
  }

  private static MaterialDialog latestDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog's string is the failure message, so a wrong or missing dialog is named in the
    // report.
    assertTrue(String.valueOf(dialog), dialog instanceof MaterialDialog && dialog.isShowing());
    return (MaterialDialog) dialog;
  }

  private static java.util.List<String> lastRequest(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // Null when no permission has been requested, which the location-granted test asserts after
    // launch.
    return request == null ? null : Arrays.asList(request.requestedPermissions);
  }

  /** The user's answer to the permission prompt showing. */
  private static void answer(Activity activity, boolean grant) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // Granting updates the application's permission state first, so checks the app makes after the
    // answer see the grant; a denial leaves it unchanged.
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    // Names and results go in the extras the platform's permission request returns. Delivering
    // them as the result of the request intent for the same permissions answers that pending
    // request.
    Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    shadowOf(activity).receiveResult(activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions),
        Activity.RESULT_OK, answer);
    ShadowLooper.idleMainLooper();
  }

  private static String badgeText(View badge) {
    // The badge's first TextView in depth-first order holds the count; null when the badge has
    // none.
    TextView text = findAnyText(badge);
    return text == null ? null : text.getText().toString();
  }

  private static TextView findAnyText(View view) {
    if (view instanceof TextView) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findAnyText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View findText(View view, String text) {
    // Only shown views match, so text in a hidden parent is skipped; contentEquals compares the
    // view's CharSequence directly, styled text included.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static String shownTab(Activity activity) {
    StringBuilder shown = new StringBuilder();
    for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      // Simple names of all visible fragments are joined without separators; with one visible tab
      // this is exactly that fragment's name.
      if (fragment.isVisible()) shown.append(fragment.getClass().getSimpleName());
    }
    return shown.toString();
  }
}
