/*
 * Base activity that inflates an optional layout, binds its views with ButterKnife, and reports
 * the screen to analytics under its concrete class name. onCreate calls getLayoutId, setupViews
 * and onConfigChanged in that order, and onConfigChanged runs again on every later configuration
 * change. The base context is wrapped for LocaleProvider and ViewPump, and
 * applyOverrideConfiguration keeps only the requested uiMode on top of the base configuration. The
 * fade helpers set 350 ms window enter and exit transitions, and the started flag tracks whether
 * the activity is between onStart and onStop.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import app.diagnostics.CrashReporter;

import app.main.BaseApplication;

import injection2.DataInjector;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import locale.LocaleProvider;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
    protected DataInjector presenter;
    protected AppAnalytics analytics;

    private Unbinder unbinder;
    /**
     * Set true by onStart and false by onStop, so it is true only while the activity is started.
     */
    public boolean started = false;

    protected void onConfigChanged(Configuration newConfig) {

    }

    public DataInjector getPresenter() {
        // Falls back to component when presenter is null, so screens that set only component still
        // return it.
        return presenter != null ? presenter : component;
    }

    /**
     * The component of a screen whose own presenter field hides {@link #presenter}.
     */
    protected DataInjector component;

    public DataInjector getComponent() {
        return getPresenter();
    }

    /**
     * The activity itself, for screens that are their own ActivityView.
     */
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    public ActivityOptionsCompat getActivityHelper() {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this);
    }

    protected void overrideTransition() {
        // On UPSIDE_DOWN_CAKE and later the close transition is overridden through the newer API,
        // and earlier versions use overridePendingTransition; both paths use no animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    protected void setupEnterTransition() {
        Transition simpleFade = new Fade();
        simpleFade.setDuration(350);
        getWindow().setEnterTransition(simpleFade);
        getWindow().setTransitionBackgroundFadeDuration(350);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Use the base configuration but keep the requested uiMode
            int uiMode = overrideConfiguration.uiMode;
            // setTo overwrites every field, including uiMode, so the saved value is written back
            // after the copy.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    protected void attachBaseContext(Context newBase) {
        ViewPump.init(BaseApplication.getInstance().createViewPump());
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleProvider.wrapContext(newBase)));
    }

    protected void setupExitTransition() {
        Transition simpleFade = new Fade();
        simpleFade.setDuration(350);
        getWindow().setExitTransition(simpleFade);
        getWindow().setTransitionBackgroundFadeDuration(350);
    }

    protected void setupTransitions() {
        setupEnterTransition();
        setupExitTransition();
    }

    public void clearExitTransition() {
        getWindow().setExitTransition(null);
    }

    protected void clearReturnTransition() {
        getWindow().setReturnTransition(null);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged(newConfig);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getLayoutId();
        // A layout id of 0 skips inflation and binding, which leaves unbinder null, so onDestroy
        // skips unbinding.
        if (id != 0) {
            setContentView(id);
            unbinder = ButterKnife.bind(this);
        }
        setupViews();
        // Delivers the starting configuration once, so onConfigChanged gets the same kind of call
        // here as on later changes.
        onConfigChanged(getResources().getConfiguration());
        // analytics must be set before onCreate, for example through DialogAnalyticsInjector.
        analytics.forScreen(getClass().getSimpleName()).attachTo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            try {
                unbinder.unbind();
                unbinder = null;
            } catch (Exception e) {
                // An exception from unbinding is reported rather than thrown out of onDestroy.
                CrashReporter.recordException(this, e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }
}
