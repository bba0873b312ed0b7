/*
 * Base for the splash screen, which shows the app name, a user info panel, a loading indicator,
 * and buttons to raise an alarm or start the app. It carries out the navigation its presenter
 * requests through SplashView. onCreate sets up transitions and the alarm button, then calls the
 * subclass's attachPresenter, and onDestroy detaches the presenter from getSplashPresenter. Moving
 * to the tab bar or verification screen starts the next activity and finishes this one 1.5 s
 * later. URL and alarm requests are moved onto the UI thread with runOnUiThread.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.resources.ResourceHelper;
import app.splash.ChatSplashPresenter;
import app.splash.SplashView;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;
import com.wang.avi.AVLoadingIndicatorView;

import connectivity.ConnectivityUtils;
import eu.jalmetix.notruf.R;
import java.util.HashMap;
import app.intent.ExternalIntents;

/**
 * Base splash activity.
 */
public abstract class BaseSplashActivity<T> extends BaseAppCompatActivity implements SplashView {

    @BindView(R.id.textview_splash_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_splash_appname)
    TextView appNameTextView;
    @BindView(R.id.layout_splash_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.layout_splash_userinfo)
    RelativeLayout userInfoLayout;
    @BindView(R.id.textview_splash_userinfoname)
    TextView userInfoNameLabel;
    @BindView(R.id.textview_splash_userinfophone)
    TextView userInfoPhoneLabel;
    @BindView(R.id.imageview_splash_appicon)
    ImageView appIconImage;
    @BindView(R.id.button_splash_alarm)
    AutoBackgroundButton alarmButton;

    ResourceHelper resources;
    ExternalIntents navigator;

    protected abstract void attachPresenter();

    protected abstract ChatSplashPresenter getSplashPresenter();

    /**
     * Creates an intent to navigate to this activity.
     * @return the intent
     */
    public static Intent createIntent(Context context) {
        // Always targets SplashActivity. CLEAR_TOP removes activities above an existing splash in
        // the task, and NEW_TASK allows starting it from a non-activity context.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Opens the url.
     */
    private void openUrl(String url) {
        navigator.openUrl(url, this);
    }

    private void startAlarm(boolean callAtOnce) {
        startActivity(AlarmActivity.createIntent(this, callAtOnce), getActivityHelper().toBundle());
    }

    @Override
    public void setProgressVisible(boolean callAtOnce) {
        // Requests that arrive while started is false are dropped without tracking or navigation.
        if (!started) {
            return;
        }
        analytics.getOnboardingAnalytics().trackAlarmClicked();
        // callAtOnce is passed on to AlarmActivity. BaseSplashPresenter's dismissAlarm sends
        // false, and its alarm paths send true.
        runOnUiThread(() -> startAlarm(callAtOnce));
    }

    @Override
    public void openNextScreen(final DeepLink deepLink, final HashMap<DeepLinkParam, Object> routeParams) {
        startActivity(BaseTabBarActivity.createIntent(BaseSplashActivity.this, deepLink, routeParams, false),
                getActivityHelper().toBundle());
        Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
        // Finishing waits 1500 ms instead of happening at once, so the splash stays in the task
        // briefly while the next screen starts.
        handler.postDelayed(BaseSplashActivity.this::finish, 1500L);
    }

    @Override
    public void showErrorCode(int resId) {
        // Sets the app icon image from the given resource id.
        appIconImage.setImageResource(resId);
    }

    @Override protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Applies only on screens denser than 1.0, where the size becomes the dimension's pixel
        // size divided by density. For example, 48 px at density 2.0 gives 24 px. At density 1.0
        // or below, the layout's size is kept.
        if (resources.getDensity() > 1.0) {
            appNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(
                    R.dimen.textsize_header_splash) / resources.getDensity());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void showDialog(String userName, String phoneNumber) {
        userInfoNameLabel.setText(userName);
        userInfoPhoneLabel.setText(phoneNumber);
    }

    protected void setupSplashViews() {
        setupEnterTransition();
        clearReturnTransition();

        // The alarm button is hidden when ConnectivityUtils reports offline and shown otherwise.
        // This is read only once, at creation.
        alarmButton.setVisibility(ConnectivityUtils.isOffline() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // attachPresenter is abstract. SplashActivity attaches its injected presenter there, so
        // injection must already have happened by this point.
        setupSplashViews();
        attachPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSplashPresenter().detachView();
    }

    @OnClick(R.id.button_splash_alarm)
    public void onAlarm() {
        getSplashPresenter().dismissAlarm();
    }

    @OnClick(R.id.button_splash_startapp)
    public void onStartApp() {
        getSplashPresenter().startApp();
    }

    @Override
    public void navigateToMain() {
        startActivity(BaseVerificationActivity.createIntent(this, false), getActivityHelper().toBundle());
        Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(BaseSplashActivity.this::finish, 1500L);
    }

    @Override
    public void showMessage(String url) {
        // The text is treated as a URL and opened through navigator on the UI thread.
        runOnUiThread(() -> openUrl(url));
    }
}
