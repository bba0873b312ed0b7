package app.base;

import android.app.Service;
import android.content.Context;

import app.main.BaseApplication;

import resources.LocaleContextWrapper;

import locale.LocaleHelper;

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
        // LocaleHelper.
        super.attachBaseContext(LocaleContextWrapper.wrap(LocaleHelper.onAttach(base), BaseApplication.getInstance().createViewPump()));
    }
}
