package app.base;

import android.app.Service;
import android.content.Context;

import app.main.BaseApplication;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import locale.LocaleProvider;

public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, with the locale-wrapped context already attached.
        initService();
    }

    public abstract void initService();

    @Override
    protected void attachBaseContext(Context base) {
        // Uses the same wrapping as the activity base classes, so the service's resources follow
        // LocaleProvider.
        ViewPump.init(BaseApplication.getInstance().createViewPump());
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleProvider.wrapContext(base)));
    }
}
