/*
 * Application base that, on creation, records itself as the process-wide instance, runs platform
 * and library setup, and obtains its dependencies from subclasses. onCreate then uses those
 * injected fields to apply the locale, register the lifecycle observer, tag crash reports, clear
 * caches, fetch config and write setting defaults. Store seeding, cleanup and area loading run
 * afterwards in the background through initRx.
 */
package app.main;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.lifecycle.ProcessLifecycleOwner;

import observers.CompletableObserver;

import com.jakewharton.threetenabp.AndroidThreeTen;

import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

import app.config.MaintenanceConfig;

import connectivity.ConnectivityUtils;

import app.di.AppInjector;

import app.diagnostics.CrashReporter;

import eu.jalmetix.notruf.R;

import geofence.AreaLocator;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.realm.Realm;

import locale.LocaleProvider;

import oblarel.RealmCleaner;

import app.security.SecurityProviderUpdater;

import app.storage.HawkStorage;

public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The instance is set in onCreate, so this returns null until the framework has called
     * onCreate.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public UserStore store;
    protected MaintenanceConfig manager;
    protected StoreRefresher setup;
    protected HawkStorage settings;
    protected PoiStore startup;
    AreaLocator monitor;
    RealmCleaner realmCleaner;
    DeviceInfo deviceInfo;
    AppLifecycleObserver lifecycleObserver;

    /**
     * Component injection runs before the subclass's injectMembers hook. Both must finish before
     * onCreate reads the injected fields.
     */
    private void initDependencies() {
        getAppComponent().inject(this);
        injectMembers();
    }

    public abstract AppInjector getAppComponent();

    public abstract void injectMembers();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleProvider.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Installation runs asynchronously and onCreate continues without waiting; both callbacks
        // are empty, so neither outcome changes what follows.
        ProviderInstaller.installIfNeededAsync(getApplicationContext(), new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {}

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {}
        });

        SecurityProviderUpdater.initializeMapsRenderer(this);
        CrashReporter.enableCollection(this);
        Realm.init(this);
        AndroidThreeTen.init(this);
        // A DebugTree is planted only when this check is true; otherwise Timber has no tree and
        // its log calls print nothing.
        if (ConnectivityUtils.isEnabled()) {
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        // Must precede the next lines, which dereference lifecycleObserver, deviceInfo,
        // realmCleaner, manager and settings and expect injection to have set them.
        initDependencies();
        LocaleProvider.applyLocale(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        FirebaseCrashlytics.getInstance().setUserId(deviceInfo.getDeviceId());
        realmCleaner.clearCaches();
        manager.fetch();
        // Default values for the region setup flags and the avalanche report language
        settings.contains("com.jalmetix.zachranka.at.locator.poiAppRegionSetup", false);
        settings.contains("com.jalmetix.zachranka.at.general.intraAppRegionSetup", false);
        settings.contains("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", LocaleProvider.getLanguage());
        // Store initialisation runs in the background
        Completable.defer(this::initRx)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new CompletableObserver() {
                });
    }

    /**
     * Called only when the deferred Completable is subscribed, so it runs on an io scheduler
     * thread. The three steps run in sequence, and an exception from any of them ends the chain
     * and goes to the observer's error callback rather than to onCreate.
     */
    private CompletableSource initRx() throws Throwable {
        startup.seedFromAssets();
        setup.cleanUp();
        monitor.loadAll();
        return Completable.complete();
    }

    public HawkStorage getSettings() {
        return settings;
    }

    /**
     * Builds a new ViewPump on each call. Its Calligraphy interceptor applies the regular font
     * resource by default and reads per-view font paths from the fontPath attribute.
     */
    public ViewPump createViewPump() {
        ViewPump p = ViewPump.builder()
                .addInterceptor(
                        new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath(getString(R.string.font_regular))
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                .build();
        return p;
    }
}
