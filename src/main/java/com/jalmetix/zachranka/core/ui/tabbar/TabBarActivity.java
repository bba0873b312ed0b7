/*
 * Hosts the tab bar: it builds its injection component from the intent extras, keeps one cached
 * fragment per tab, highlights the chosen tab and swaps its fragment into the container. The
 * presenter's view callbacks map onto dialogs and progress HUDs, and each one hops to the UI
 * thread: showTabs shows the outing indicator, refreshBadge hides it, hideProgress shows the SMS
 * confirmation dialog, hideLoading flashes the success HUD, and showLoadError shows the failure
 * dialog. showMessage launches an SMS intent and reports the outcome through
 * presenter.setOutingSent. onConfigChanged rescales label text and bar heights for the font scale
 * and the screen density.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.base.ResultLauncher;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;
import com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragment;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.info.BaseInfoFragment;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioFragment;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragment;
import com.wang.avi.AVLoadingIndicatorView;

import app.config.MaintenanceConfig;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;

import app.diagnostics.CrashReporter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import eu.jalmetix.notruf.R;

import app.intent.ExternalIntents;

import java.util.HashMap;
import java.util.List;

import app.main.BaseApplication;

import messages.NotificationFactory;

import app.outing3.Outing2;

import app.resources.ResourceHelper;

public class TabBarActivity extends BaseTabBarActivity {
    ResourceHelper resourceHelper;
    MaintenanceConfig settingsHelper;
    ExternalIntents intentFactory;
    @BindView(R.id.linearlayout_tabbar_info) LinearLayout info;
    @BindView(R.id.linearlayout_tabbar_zalrelio) LinearLayout zalreLio;
    @BindView(R.id.linearlayout_tabbar_locator) LinearLayout locator;
    @BindView(R.id.linearlayout_tabbar_alarm) LinearLayout alarm;
    @BindView(R.id.linearlayout_tabbar_profile) LinearLayout profile;
    @BindView(R.id.linearlayout_tabbar_main) LinearLayout tabBar;
    @BindView(R.id.imageview_tabbar_profile) ImageView profileImageView;
    @BindView(R.id.imageview_tabbar_locator) ImageView locatorImageView;
    @BindView(R.id.imageview_tabbar_alarm) ImageView alarmImageView;
    @BindView(R.id.imageview_tabbar_info) ImageView infoImageView;
    @BindView(R.id.imageview_tabbar_zalrelio) ImageView zalreLioImageView;
    @BindView(R.id.textview_tabbar_profile) AppCompatTextView profileLabel;
    @BindView(R.id.textview_tabbar_locator) AppCompatTextView locatorLabel;
    @BindView(R.id.textview_tabbar_alarm) AppCompatTextView alarmLabel;
    @BindView(R.id.textview_tabbar_info) AppCompatTextView infoLabel;
    @BindView(R.id.textview_tabbar_zalrelio) AppCompatTextView zalreLioLabel;
    /**
     * The five tab containers, cleared together in showItem so that only one tab stays selected.
     */
    @BindViews({R.id.linearlayout_tabbar_zalrelio, R.id.linearlayout_tabbar_locator, R.id.linearlayout_tabbar_alarm, R.id.linearlayout_tabbar_info, R.id.linearlayout_tabbar_profile}) List<LinearLayout> tabs;
    @BindView(R.id.badgeview_tabbar_zalrelio) BadgeView zalreLioBadge;
    private ResultLauncher<Intent, ActivityResult> activityLauncher;
    /**
     * Both HUDs are built in initIndicators and must exist before any show or dismiss call.
     */
    private KProgressHUD outingProgress;
    private KProgressHUD successProgress;

    private void hideOutingIndicator() {
        this.outingProgress.dismiss();
    }

    /**
     * Only the selected state is cleared; the index supplied by ViewCollections is not needed.
     */
    private static void deselectTab(LinearLayout layout, int index) {
        layout.setSelected(false);
    }

    /**
     * The result is not examined, so any return from the SMS screen, including a cancel, reports
     * the outing as sent.
     */
    private void onOutingResult(ActivityResult ignoredActivityResult) {
        this.presenter.setOutingSent(true);
    }

    private void showZalreLioBadge(String title) {
        // A null title hides the badge and keeps its old text; any other title shows the badge
        // with that text.
        this.zalreLioBadge.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            this.zalreLioBadge.setTitle(title);
        }
    }

    private void showOutingFailureDialog() {
        NotificationFactory.createBuilder(this).title(R.string.tabbar_alertoutingconfirmationfailure).content(R.string.tabbar_alertoutingconfirmationfailuremessage).positiveText(R.string.general_alertactionok).cancelable(false).show();
    }

    private void showOutingIndicator() {
        // The HUD is shown only while the activity is started and not finishing.
        if (started && !this.isFinishing()) {
            this.outingProgress.show();
        }
    }

    /**
     * The OK button of the SMS dialog is the only path here to presenter.confirmOuting.
     */
    private void onSmsOutingConfirmed(MaterialDialog _builder, DialogAction _button) {
        presenter.confirmOuting();
    }

    private void showSmsConfirmationDialog() {
        NotificationFactory.createBuilder(this).title(R.string.tabbar_alertoutingconfirmationsms).content(R.string.tabbar_alertoutingconfirmationsmsmessage).positiveText(R.string.general_alertactionok).onPositive(this::onSmsOutingConfirmed).cancelable(false).show();
    }

    private void hideSuccessIndicator2() {
        this.successProgress.dismiss();
    }

    private void showSuccessIndicator2() {
        if (started && !this.isFinishing()) {
            this.successProgress.show();
            // The success HUD dismisses itself after 3000 ms, using the current looper or the main
            // looper.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::hideSuccessIndicator2, 3000);
        }
    }

    @Override
    public void showTabs() {
        runOnUiThread(this::showOutingIndicator);
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The bounds scale inversely with fontScale. For example, a 30 px dimension at fontScale
        // 1.5 gives a minimum of 20 px, and the maximum is the smaller of the scaled second
        // dimension and the unscaled third.
        int minBigFontSize = Math.round(this.resourceHelper.getDimensionPixelSize2(2131100766) / newConfig.fontScale);
        int maxBigFontSize = Math.round(Math.min(this.resourceHelper.getDimensionPixelSize2(2131100765) / newConfig.fontScale, resourceHelper.getDimensionPixelSize2(2131100764)));

        // Uniform auto-size needs the minimum below the maximum and steps in 1 px. If the bounds
        // meet or cross, every label gets the fixed maximum size instead.
        if (minBigFontSize < maxBigFontSize) {
            this.zalreLioLabel.setAutoSizeTextTypeUniformWithConfiguration(minBigFontSize, maxBigFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
            this.locatorLabel.setAutoSizeTextTypeUniformWithConfiguration(minBigFontSize, maxBigFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
            this.alarmLabel.setAutoSizeTextTypeUniformWithConfiguration(minBigFontSize, maxBigFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
            this.infoLabel.setAutoSizeTextTypeUniformWithConfiguration(minBigFontSize, maxBigFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
            this.profileLabel.setAutoSizeTextTypeUniformWithConfiguration(minBigFontSize, maxBigFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            this.zalreLioLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxBigFontSize);
            this.locatorLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxBigFontSize);
            this.alarmLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxBigFontSize);
            this.infoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxBigFontSize);
            this.profileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxBigFontSize);
        }

        if (this.resourceHelper.getDensity() > 1) {
            // The shrink factor grows at half the rate of the density: density 3 gives scale 2, so
            // the heights below are halved, and density 1 or less skips the block.
            float scale = (this.resourceHelper.getDensity() - 1F) / 2 + 1F;
            this.profileImageView.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099866) / scale);
            this.locatorImageView.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099866) / scale);
            this.alarmImageView.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099867) / scale);
            this.infoImageView.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099866) / scale);
            this.zalreLioImageView.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099866) / scale);

            this.profile.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099864) / scale);
            this.locator.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099864) / scale);
            this.alarm.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099865) / scale);
            this.info.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099864) / scale);
            this.zalreLio.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099864) / scale);
            this.tabBar.getLayoutParams().height = (int) (this.resourceHelper.getDimensionPixelSize2(2131099865) / scale);

            // The existing params are copied so that only the bottom margin changes. The margin
            // uses the same dimension and scale as the tab layouts, so the content ends where the
            // tabs begin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.viewContainer.getLayoutParams());
            params.setMargins(0, 0, 0, (int) (this.resourceHelper.getDimensionPixelSize2(2131099864) / scale));
            this.viewContainer.setLayoutParams(params);
        }
    }

    @Override
    public void setupViews() {
        // A missing route extra falls back to DeepLink.getDefault(); routeParams is passed on as
        // read and is null if the extra is absent.
        DeepLink route = (DeepLink) this.getIntent().getSerializableExtra("route");
        if (route == null) {
            route = DeepLink.getDefault();
        }
        HashMap<DeepLinkParam, Object> routeParams = (HashMap<DeepLinkParam, Object>) this.getIntent().getSerializableExtra("routeParams");
        boolean isAfterVerification = this.getIntent().getBooleanExtra("isAfterVerification", false);
        TabBarActivityComponent.TabBarModule module = new TabBarActivityComponent.TabBarModule(this, route, routeParams, isAfterVerification);
        this.component = BaseApplication.getInstance().getAppComponent().tabBarSubcomponent(module);
        // Injection happens here, so injected fields such as the presenter and the helpers are
        // usable only after setupViews.
        this.component.inject(this);
    }

    @Override
    public void hideProgress() {
        if (started) {
            runOnUiThread(this::showSmsConfirmationDialog);
        }
    }

    @Override
    public void showLoadError() {
        if (started) {
            runOnUiThread(this::showOutingFailureDialog);
        }
    }

    @Override
    public void showItem(DeepLink route, boolean activateAlarm, boolean alarmConfirmed) {
        // All tabs are deselected, the fragment is fetched or created, the matching tab is
        // highlighted, and the container's fragment is replaced. CHAT and ALARM share the alarm
        // tab, and MOUNTAIN_RESCUE highlights the ZalreLio tab.
        ViewCollections.run(tabs, (layout, index) -> deselectTab(layout, index));
        Fragment fragment = createTabFragment(route, activateAlarm, alarmConfirmed);
        switch (route) {
            case MOUNTAIN_RESCUE:
                this.zalreLio.setSelected(true);
                break;
            case LOCATOR:
                this.locator.setSelected(true);
                break;
            case CHAT:
            case ALARM:
                this.alarm.setSelected(true);
                break;
            case INFO:
                this.info.setSelected(true);
                break;
            case PROFILE:
                this.profile.setSelected(true);
                break;
            default:
                break;
        }
        this.fragmentManager.beginTransaction().replace(R.id.framelayout_tabbar_container, fragment).commit();
    }

    /**
     * Each of these callbacks posts its UI work with runOnUiThread, so the presenter may call it
     * from any thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(this::showSuccessIndicator2);
    }

    @Override
    public void refreshBadge() {
        runOnUiThread(this::hideOutingIndicator);
    }

    @OnClick(R.id.linearlayout_tabbar_zalrelio)
    public void onTabZalreLio() {
        this.presenter.openZalreLio();
    }

    @Override
    public void showTitle(String title) {
        runOnUiThread(() -> showZalreLioBadge(title));
    }

    /**
     * Info, locator, ZalreLio and profile fragments are created once and reused from the map.
     * ALARM and CHAT always get a new BaseAlarmFragment carrying the current flags, which replaces
     * the stored one. A route outside these cases gets no fragment stored, so the final lookup
     * returns null.
     */
    @Override
    protected Fragment createTabFragment(DeepLink route, boolean activateAlarm, boolean alarmConfirmed) {
        if (route != DeepLink.ALARM && route != DeepLink.CHAT) {
            if (fragments.containsKey(route)) {
                return fragments.get(route);
            }

            switch (route) {
                case INFO: {
                    fragments.put(route, BaseInfoFragment.newInstance());
                    break;
                }
                case LOCATOR: {
                    // The locator fragment is built for the POI region in the config at the time
                    // of its first display and is then reused.
                    fragments.put(route, createRegionFragment(appConfig.getPoiAppRegion()));
                    break;
                }
                case MOUNTAIN_RESCUE: {
                    fragments.put(route, ZalreLioFragment.newInstance());
                    break;
                }
                case PROFILE: {
                    fragments.put(route, ProfileFragment.newInstance());
                }
            }
        } else {
            fragments.put(route, BaseAlarmFragment.createInstance(false, activateAlarm, alarmConfirmed));
        }

        return fragments.get(route);
    }

    @Override
    public void showDetail(Outing2 outing) {
        this.startActivity(BaseDrameTecActivity.createIntent(this, outing, true));
    }

    @Override
    public void showMessage(String phone, String message) {
        // If no activity can take the SMS intent, the exception is recorded and the outing is
        // reported as not sent.
        Intent intent = intentFactory.smsIntent(phone, message, true);
        try {
            this.activityLauncher.launch(intent, this::onOutingResult);
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(this, e);
            this.presenter.setOutingSent(false);
        }
    }

    @Override
    protected void initIndicators() {
        super.initIndicators();
        // The launcher is created before any showMessage call can use it.
        this.activityLauncher = ResultLauncher.create(this);
        // Both custom views are inflated without a parent because the HUDs host them; the two HUDs
        // differ only in label and view.
        @SuppressLint("InflateParams") AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(this).inflate(R.layout.layout_general_indicatorview, null, false);
        @SuppressLint("InflateParams") ImageView iconView = (ImageView) LayoutInflater.from(this).inflate(R.layout.layout_general_indicatorviewsuccess, null, false);
        this.outingProgress = KProgressHUD.create(this).setLabel(this.resourceHelper.getString(R.string.tabbar_activityindicatoroutingconfirm)).setCustomView(progressView);
        this.successProgress = KProgressHUD.create(this).setLabel(this.resourceHelper.getString(R.string.tabbar_activityindicatoroutingsuccess)).setCustomView(iconView);
    }
}
