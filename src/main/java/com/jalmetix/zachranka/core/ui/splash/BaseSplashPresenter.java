/*
 * Drives the splash screen. On attach it fills in user details and the app icon, then half a
 * second later decides whether to continue to the route, open the alarm screen or open a pending
 * URL. Between attach and detachView it also handles ClearCommand and TextCommand events from the
 * default EventBus. Each step runs through a Handler delay and rechecks isViewAttached, so work
 * posted before detaching is skipped once the view is gone. Subclasses set route, alarmPending and
 * urlPending and supply the icon resource.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.events.ClearCommand;
import app.events.TextCommand;
import app.mvp.BasePresenter;
import app.resources.ResourceHelper;
import app.splash.SplashView;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import formatting.PhoneFormatter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base splash presenter.
 * @param <T> the view type
 */
public abstract class BaseSplashPresenter<T extends SplashView> extends BasePresenter<T> {

    ResourceHelper resources;
    AppAnalytics analytics;
    UserStore userStore;

    /**
     * Must be non-null by the time checkSession runs, since it is read there without a check.
     */
    HashMap<DeepLinkParam, Object> routeParams;

    protected DeepLink route;
    /**
     * One-shot flags: checkSession clears each one before posting its action, so the action fires
     * once.
     */
    protected boolean urlPending = false;
    protected boolean alarmPending = false;

    /**
     * Opens the next screen.
     */
    private void openRoute() {
        if (isViewAttached()) {
            getView().openNextScreen(route, routeParams);
        }
    }

    /**
     * Shows the alarm.
     */
    private void showAlarm() {
        if (isViewAttached()) {
            getView().setProgressVisible(true);
        }
    }

    /**
     * Opens the url.
     */
    private void openUrl(String url) {
        if (isViewAttached()) {
            getView().showMessage(url);
        }
    }

    /**
     * Checks the user session.
     */
    private void checkSession() {
        if (isViewAttached()) {
            // The profile-complete flag is passed as setOfflineMode's argument.
            getView().setOfflineMode(userStore.isProfileComplete());

            // Only one branch runs per check. With a complete profile, attach happens at 0 ms,
            // checkSession at 500 ms and openRoute at 2000 ms. Otherwise the alarm or URL action
            // fires at 1300 ms.
            if (userStore.isProfileComplete()) {
                Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
                handler.postDelayed(BaseSplashPresenter.this::openRoute, 1500L);
            } else if (alarmPending) {
                alarmPending = false;
                Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
                handler.postDelayed(BaseSplashPresenter.this::showAlarm, 800L);
            } else {
                // The URL comes from routeParams. Both urlPending and a non-null URL are needed,
                // and if the URL is null, urlPending stays set.
                String url = (String) routeParams.get(DeepLinkParam.URL);
                if (urlPending && url != null) {
                    urlPending = false;
                    Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
                    handler.postDelayed(() -> openUrl(url), 800L);
                }
            }
        }
    }

    private void showAlarmAfterEvent() {
        if (isViewAttached()) {
            getView().setProgressVisible(true);
        }
    }

    private void showMessage(final TextCommand event) {
        if (isViewAttached()) {
            getView().showMessage(event.text);
        }
    }

    @Override
    public void detachView() {
        // Unregistering before super.detachView stops event delivery before the view reference is
        // released.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void attach(T view) {
        super.attachView(view);
        // attach and detachView must be paired, because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);

        // The user is read before the attached check, but its name and phone are used only when
        // the profile is complete.
        User user = userStore.getUser();
        if (isViewAttached()) {
            if (userStore.isProfileComplete()) {
                getView().showDialog(user.name(), PhoneFormatter.format(user.phone()));
            }

            getView().showErrorCode(getAppIconResource());
        }

        Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
        // checkSession runs 500 ms later, after the view has shown its initial state.
        handler.postDelayed(BaseSplashPresenter.this::checkSession, 500L);
    }

    @Keep
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearCommand event) {
        // Delivered on the main thread. 250 ms later the alarm screen is requested with an
        // immediate call.
        Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(BaseSplashPresenter.this::showAlarmAfterEvent, 250L);
    }

    /**
     * Opens the alarm screen without an immediate call.
     */
    public void dismissAlarm() {
        if (isViewAttached()) {
            getView().setProgressVisible(false);
        }
    }

    /**
     * Starts the app.
     */
    public void startApp() {
        // Analytics are tracked even if no view is attached.
        analytics.getOnboardingAnalytics().trackStartAppClicked();

        if (isViewAttached()) {
            // Complete profiles go straight to the route. Otherwise the view's navigateToMain is
            // used, which in BaseSplashActivity opens the verification screen.
            if (userStore.isProfileComplete()) {
                getView().openNextScreen(route, routeParams);
            } else {
                getView().navigateToMain();
            }
        }
    }

    @Keep
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final TextCommand event) {
        // Events with null text are ignored. Others are shown 250 ms later through the view's
        // showMessage.
        if (event.text != null) {
            Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
            handler.postDelayed(() -> showMessage(event), 250L);
        }
    }

    /**
     * Supplies the resource id passed to showErrorCode on attach.
     */
    protected abstract int getAppIconResource();
}
