package com.jalmetix.zachranka.at;

import androidx.annotation.Keep;

import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.events.CloseCommand;
import app.main.BaseApplication;

import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.splash.BaseSplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import network.ContextModule;

public class App extends BaseApplication {

    private AppInjector component;

    private static App instance2;

    @Override
    public AppInjector getAppComponent() {
        // Built on the first call and reused afterwards, so every caller, including injectMembers,
        // shares one component.
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .contextModule(new ContextModule(this))
                    .build();
        }

        return component;
    }

    @Override
    public void injectMembers() {
        getAppComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so anything reading it before onCreate runs sees null.
        instance2 = this;

        EventBus.getDefault().register(this);
    }

    @Subscribe
    @Keep
    public void onMessageEvent(CloseCommand event) {
        // The value cached before activation is compared with the activated one, and nothing starts
        // when the two match, so repeated events with no change do nothing.
        boolean newMaintenanceMode = manager.getBoolean("general_maintenancemode");
        boolean oldMaintenanceMode = (boolean) manager.getCachedValue("general_maintenancemode");
        if (oldMaintenanceMode != newMaintenanceMode) {
            if (newMaintenanceMode) {
                startActivity(MaintenanceActivity.createIntent(this));
            } else {
                startActivity(BaseSplashActivity.createIntent(this));
            }
        }
    }

    @Override
    public void onTerminate() {
        // Pairs with the register call in onCreate, made with the same receiver and argument.
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }
}
