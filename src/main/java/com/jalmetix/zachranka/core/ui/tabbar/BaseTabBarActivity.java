/*
 * Abstract tab-bar screen that shows one tab fragment at a time in the container layout. It
 * forwards taps, lifecycle events and incoming intents to a TabBarPresenter, which calls back
 * through the TabBarView methods. Routes arrive as intent extras built by createIntent and are
 * decoded in handleNewRoute, which can start maintenance, update-check or alarm handling in the
 * presenter. Tab fragments come from the subclass through createTabFragment and are kept by
 * DeepLink in the fragments map; the alarm and locator paths remove their entry before rebuilding.
 * Three maintenance HUDs (loading, success, error) are built in initIndicators, and they must
 * exist before any presenter callback shows them.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragment;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.poicategory.BasePoiCategoryFragment;
import com.wang.avi.AVLoadingIndicatorView;

import regions.RegionFactory;
import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import app.deeplink.Permission;
import app.resources.ResourceHelper;
import eu.jalmetix.notruf.R;
import catalog.LowerAustriaCategoryIcons;
import messages.NotificationFactory;
import app.tabbar.TabBarView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.model.PushNotification;
import locator.CzechiaLocatorFragment;
import locator.SlovakiaZalreLioFragment;
import app.intent.ExternalIntents;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTabBarActivity extends BaseAppCompatActivity implements TabBarView {

    @BindView(R.id.badgeview_tabbar_info) BadgeView infoBadge;
    @BindView(R.id.framelayout_tabbar_container) FrameLayout viewContainer;
    /**
     * Tab fragments keyed by route. The ALARM and LOCATOR entries are removed before those tabs
     * are rebuilt.
     */
    protected final Map<DeepLink, Fragment> fragments = new HashMap<>();
    protected boolean splashShown = false;
    protected boolean loaded = false;
    /**
     * These collaborators have package access and are never assigned in this class. Each must be
     * set before onCreate, which uses presenter and resourceProvider.
     */
    FragmentManager fragmentManager;
    ResourceHelper resourceProvider;
    TabBarPresenter presenter;
    AppRegionStore appConfig;
    ExternalIntents linkOpener;

    /**
     * These HUDs are created in initIndicators and stay null until then, so every show or dismiss
     * call depends on onCreate having run.
     */
    private KProgressHUD maintenanceLoadingHud;
    private KProgressHUD maintenanceSuccessHud;
    private KProgressHUD maintenanceErrorHud;
    /**
     * Holds the tab passed to setCurrentTab; this class only stores and returns it.
     */
    protected RegionFactory currentTab;

    /**
     * Shows the maintenance loading HUD, but only while the activity is started and not finishing,
     * because a dialog window cannot attach to a finishing activity. clearItems runs this on the
     * UI thread.
     */
    private void hideLoadingIndicator() {

        if (!started || isFinishing()) {
            return;
        }
        maintenanceLoadingHud.show();
    }

    /**
     * showSuccessIndicator posts this to close the success HUD after its delay.
     */
    private void hideSuccessIndicator() {
        maintenanceSuccessHud.dismiss();
    }

    /**
     * Swaps the loading HUD for the success HUD, then posts a dismissal 3000 ms later. The post
     * goes to the current thread's looper, or to the main looper when the thread has none.
     */
    private void showSuccessIndicator() {

        if (!started || isFinishing()) {
            return;
        }
        maintenanceLoadingHud.dismiss();
        maintenanceSuccessHud.show();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideSuccessIndicator, 3000L);
    }

    /**
     * Builds the notification's own alert dialog. The primary button reports the alarm as
     * received; the secondary button asks the presenter to act on it.
     */
    private void showAlarmDialog(PushNotification notification) {
        notification.buildAlertDialog(this, new PushNotification.NotificationCallback() {
            @Override public void onSecondaryAction(PushNotification notification) {
                presenter.handleAlarmAction(notification);
            }

            @Override public void onPrimaryAction(PushNotification notification) {
                presenter.handleAlarmReceived(notification);
            }
        }).show();
    }

    /**
     * The dialog and action from the click are not used; only the permission is passed to the
     * presenter.
     */
    private void confirmNotificationAlert(Permission permission, MaterialDialog r, DialogAction b) {
        presenter.requestPermissionFor(permission);
    }

    /**
     * Removes the stored alarm fragment first, so the map holds no old ALARM entry when
     * createTabFragment builds the new one. The new fragment then replaces whatever the container
     * shows.
     */
    private void replaceWithAlarmTab(final boolean isRegistered, final boolean isAlarmActive) {
        fragments.remove(DeepLink.ALARM);
        Fragment fragment = createTabFragment(DeepLink.ALARM, isRegistered, isAlarmActive);
        fragmentManager.beginTransaction().replace(R.id.framelayout_tabbar_container, fragment).commit();
    }

    /**
     * Builds the locator tab with both flags false and replaces the container content. setEnabled
     * removes the stored entry before posting this.
     */
    private void showLocatorTab() {
        Fragment fragment = createTabFragment(DeepLink.LOCATOR, false, false);
        fragmentManager.beginTransaction().replace(R.id.framelayout_tabbar_container, fragment).commit();
    }

    /**
     * Builds the intent that handleNewRoute later decodes. With CLEAR_TOP and SINGLE_TOP, an
     * existing TabBarActivity in the task is brought to the top, activities above it are cleared,
     * and it receives the intent in onNewIntent instead of being recreated. When params is null
     * the routeParams extra is left out, and handleNewRoute then skips every parameter check.
     */
    public static Intent createIntent(final Context context, final DeepLink appRoute, final HashMap<DeepLinkParam, Object> params, boolean isAfterVerification) {

        final Intent intent = new Intent(context, TabBarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("route", appRoute);
        intent.putExtra("isAfterVerification", isAfterVerification);
        if (params != null) {
            intent.putExtra("routeParams", params);
        }

        return intent;
    }

    private void handleNewRoute(final Intent intent) {

        // An intent without extras carries no route, so it is ignored.
        if (intent.getExtras() == null) {
            return;
        }

        DeepLink route = (DeepLink) intent.getSerializableExtra("route");
        final HashMap<DeepLinkParam, Object> appRouteParams = (HashMap<DeepLinkParam, Object>) intent.getSerializableExtra("routeParams");

        // A notification type can start maintenance or an update check whatever the route is. An
        // APP_UPDATE without an APP_VERSION string is dropped.
        if (appRouteParams != null && appRouteParams.containsKey(DeepLinkParam.NOTIFICATION_TYPE)) {
            final MessageType notificationType = (MessageType) appRouteParams.get(DeepLinkParam.NOTIFICATION_TYPE);
            if (notificationType == MessageType.MAINTENANCE) {
                presenter.showMaintenance();
            }

            if (notificationType == MessageType.APP_UPDATE) {
                final String newAppVersion = (String) appRouteParams.get(DeepLinkParam.APP_VERSION);
                if (newAppVersion != null) {
                    presenter.checkAppUpdate(newAppVersion);
                }
            }
        }

        // For the alarm route, both flags default to false when no params were sent. Otherwise
        // each flag is true only when its parameter holds Boolean.TRUE.
        if (route == DeepLink.ALARM) {
            boolean goToAlarm = false;
            boolean requestAlarm = false;
            if (appRouteParams != null) {
                goToAlarm = appRouteParams.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE;
                requestAlarm = appRouteParams.get(DeepLinkParam.ALARM_CONFIRMED) == Boolean.TRUE;
            }
            presenter.startAlarm(goToAlarm, requestAlarm);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The view is attached after super.onCreate and before the HUDs are built. presenter must
        // already be set, or this throws.
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        initIndicators();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // Intents delivered again to a running instance are decoded here. onCreate does not call
        // handleNewRoute, so this class does not decode the intent that created the activity.
        super.onNewIntent(intent);
        handleNewRoute(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each return to the foreground asks the presenter to refresh.
        super.onResume();
        presenter.refresh();
    }

    /**
     * The generated view binding wires up the tab taps; each handler only forwards to the
     * presenter.
     */
    @OnClick(R.id.linearlayout_tabbar_alarm) public void onTabAlarm() {
        presenter.openAlarmTab();
    }

    @OnClick(R.id.linearlayout_tabbar_info) public void onTabInfo() {
        presenter.openInfo();
    }

    @OnClick(R.id.linearlayout_tabbar_locator) public void onTabLocator() {
        presenter.openLocator();
    }

    @OnClick(R.id.linearlayout_tabbar_profile) public void onTabProfile() {
        presenter.openProfile();
    }

    public RegionFactory getCurrentTab() {
        return currentTab;
    }

    /**
     * A null hint hides the badge; any other string shows the badge with that string as its title.
     */
    private void setInfoBadge(final String hintText) {
        infoBadge.setVisibility(hintText != null ? View.VISIBLE : View.GONE);
        if (hintText != null) {
            infoBadge.setTitle(hintText);
        }
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the given string as a URL through the external-intent helper; showStatus does the
     * same.
     */
    @Override
    public void showText(final String api) { linkOpener.openUrl(api, this); }

    /**
     * The replacement is posted rather than run at once, so the fragment transaction runs on the
     * looper's next pass. b is the registered flag and b1 the alarm-active flag passed to
     * replaceWithAlarmTab.
     */
    @Override
    public void setFlags(final boolean b, final boolean b1) {
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).post(() -> replaceWithAlarmTab(b, b1));
    }

    /**
     * Returns true when the alarm dialog was queued on the UI thread. Returns false when the
     * activity is not started, and then nothing is shown.
     */
    @Override
    public boolean isSelected(final PushNotification notification) {
        if (started) {
            runOnUiThread(() -> showAlarmDialog(notification));
            return true;
        }
        return false;
    }

    /**
     * Shows the maintenance error HUD on the UI thread.
     */
    @Override
    public void showEmpty() {
        runOnUiThread(this::showErrorIndicator);
    }

    private void hideErrorIndicator() {
        maintenanceErrorHud.dismiss();
    }

    /**
     * Follows the same pattern as showSuccessIndicator: dismisses the loading HUD, shows the error
     * HUD and posts its dismissal 3000 ms later.
     */
    private void showErrorIndicator() {
        if (!started || isFinishing()) {
            return;
        }
        maintenanceLoadingHud.dismiss();
        maintenanceErrorHud.show();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideErrorIndicator, 3000L);
    }

    public void setCurrentTab(final RegionFactory linkFactory) {
        currentTab = linkFactory;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    /**
     * Opens the notification detail screen for this notification's primary key and region.
     */
    @Override
    public void selectItem(final PushNotification notification) {
        startActivity(NotificationDetailActivity.createIntent(getActivity(), notification.getPrimaryKey(), notification.region));
    }

    @Override
    public void showStatus(final String api) { linkOpener.openUrl(api, this); }

    /**
     * Maps a region to its locator fragment. Hungary, Slovak mountain rescue and Lower Austria
     * (AED category) each have their own; any other value, including null, falls back to the Czech
     * locator.
     */
    protected Fragment createRegionFragment(AppRegion region) {
        if (region == AppRegion.HUNGARY) { return LocatorHungaryFragment.newInstance(); }
        if (region == AppRegion.SLOVAKIA_MOUNTAIN_RESCUE) { return SlovakiaZalreLioFragment.newInstance(); }
        if (region == AppRegion.LOWER_AUSTRIA) { return BasePoiCategoryFragment.newInstanceFor(LowerAustriaCategoryIcons.AED); }
        return CzechiaLocatorFragment.newInstance();
    }

    /**
     * The badge update is posted to the UI thread, so callers on any thread can use this method.
     */
    @Override
    public void showHint(final String hint) {
        runOnUiThread(() -> {
            setInfoBadge(hint);
        });
    }

    /**
     * Shows a consent dialog only while the activity is started and the permission needs
     * background access. Confirming requests the permission through the presenter; cancelling does
     * nothing here.
     */
    @Override
    public void showItems(final Permission permission) {
        if (started && permission.isBackgroundRequired()) {
            NotificationFactory.createBuilder(getActivity())
                .title(permission.getConsentTitleRes())
                .content(permission.getConsentMessageRes())
                .positiveText(R.string.general_alertactionallow)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((r, b) -> confirmNotificationAlert(permission, r, b))
                .show();
        }

    }

    /**
     * Runs the loading-HUD method on the UI thread.
     */
    @Override
    public void clearItems() {
        runOnUiThread(this::hideLoadingIndicator);
    }

    /**
     * The locator entry is always removed. Only when a is true is a fresh locator tab posted to
     * the looper; otherwise the container keeps its current fragment.
     */
    @Override
    public void setEnabled(final boolean a) {
        fragments.remove(DeepLink.LOCATOR);
        if(a) { new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).post(this::showLocatorTab); }
    }

    /**
     * Restarts this screen with the default route and a MAINTENANCE notification type. When that
     * intent arrives through onNewIntent, handleNewRoute calls presenter.showMaintenance.
     */
    @Override public void hideEmpty() {
        final HashMap<DeepLinkParam, Object> params = new HashMap<>();
        params.put(DeepLinkParam.NOTIFICATION_TYPE, MessageType.MAINTENANCE);
        startActivity(BaseTabBarActivity.createIntent(this, DeepLink.getDefault(), params, false));
    }

    /**
     * Subclasses build each tab fragment. The two flags are the registered and alarm-active values
     * for the alarm tab, and both false for the locator tab.
     */
    protected abstract Fragment createTabFragment(final DeepLink route, final boolean b1, final boolean b2);

    @Override
    public int getLayoutId() {
        return R.layout.activity_tabbar;
    }

    public boolean isSplashShown() {
        return splashShown;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Must run before any HUD method, since those use the three fields set here. The indicator
     * views are inflated with no parent so each HUD can host its own view; resourceProvider must
     * already be set for the labels.
     */
    protected void initIndicators() {

        setupTransitions();
        clearReturnTransition();

        final AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) LayoutInflater.from(this).inflate(R.layout.layout_general_indicatorview, null, false);
        final ImageView indicatorSuccessView = (ImageView) LayoutInflater.from(this).inflate(R.layout.layout_general_indicatorviewsuccess, null, false);
        final ImageView indicatorErrorView = (ImageView) LayoutInflater.from(this).inflate(R.layout.layout_general_indicatorviewerror, null, false);

        maintenanceLoadingHud = KProgressHUD.create(this)
            .setLabel(resourceProvider.getString(R.string.tabbar_activityindicatormaintenanceloading))
            .setCustomView(indicatorView);

        maintenanceSuccessHud = KProgressHUD.create(this)
            .setLabel(resourceProvider.getString(R.string.tabbar_activityindicatormaintenancesuccess))
            .setCustomView(indicatorSuccessView);

        maintenanceErrorHud = KProgressHUD.create(this)
            .setLabel(resourceProvider.getString(R.string.tabbar_activityindicatormaintenanceerror))
            .setCustomView(indicatorErrorView);
    }

    /**
     * Shows the success HUD on the UI thread; it dismisses itself after 3000 ms.
     */
    @Override
    public void showRetry() {
        runOnUiThread(this::showSuccessIndicator);
    }

}
