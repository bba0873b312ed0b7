/*
 * Base activity that wraps its context for ViewPump and LocaleProvider, then on creation builds
 * its layout and attaches a screen analytics tracker named after the concrete class.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import app.main.BaseApplication;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import locale.LocaleProvider;

public abstract class BaseActivity extends AppCompatActivity {

    AppAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // Runs after initLayout; analytics must already have been set, for example through
        // ActivityAnalyticsInjector, or this dereferences null.
        analytics.forScreen(getClass().getSimpleName()).attachTo(this);
    }

    public abstract void initLayout();


    @Override
    protected void attachBaseContext(Context newBase) {
        ViewPump.init(BaseApplication.getInstance().createViewPump());
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleProvider.wrapContext(newBase)));
    }
}
