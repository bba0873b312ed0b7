/*
 * Offers two contexts: appContext reads the BaseApplication singleton, while baseContext passes
 * the Application given at construction through LocaleProvider.wrapContext; BaseContextFactory and
 * ContextFactory call these.
 */
package network;

import android.app.Application;
import android.content.Context;

import locale.LocaleProvider;
import app.main.BaseApplication;

/**
 * Provides the application contexts
 *
 */
public class ContextModule {
    private final Application application;

    public ContextModule(Application application) {
        this.application = application;
    }

    Context appContext() {
        return BaseApplication.getInstance();
    }

    Context baseContext() {
        return LocaleProvider.wrapContext(application);
    }
}
