/*
 * Dagger factory that builds a WarningInfoPresenter with its constructor and then fills five
 * dependencies through static setters, asking each provider again on every get call. The store,
 * loader and update checker setters live in InfoPresenterFieldSetters. The analytics one is in
 * BasePresenterInjector, and the notification store one is in WarningInfoPresenterFieldSetters.
 */
package info.ui;

import com.jalmetix.zachranka.core.data.store.InfoRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.ui.info.InfoPresenterFieldSetters;
import com.jalmetix.zachranka.core.ui.info.WarningInfoPresenter;
import com.jalmetix.zachranka.core.ui.info.WarningInfoPresenterFieldSetters;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import appupdate.AppUpdateChecker;

import info.InfoItemsUseCase;

public final class InfoPresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the LocationTracker that get passes to BasePresenterInjector.injectAnalytics.
     */
    private final javax.inject.Provider<LocationTracker> repositoryProvider;

    /**
     * Supplies the InfoRepository that get sets with setStore.
     */
    private final javax.inject.Provider<InfoRepository> storeProvider;

    /**
     * Supplies the InfoItemsUseCase that get sets with setLoader.
     */
    private final javax.inject.Provider<InfoItemsUseCase> preferencesProvider;

    /**
     * Supplies the AppUpdateChecker that get sets with setUpdateChecker.
     */
    private final javax.inject.Provider<AppUpdateChecker> trackerProvider;

    /**
     * Supplies the NotificationStore that get sets with
     * WarningInfoPresenterFieldSetters.setInfoStore.
     */
    private final javax.inject.Provider<NotificationStore> settingsProvider;

    public InfoPresenterFactory(
            javax.inject.Provider<LocationTracker> repositoryProvider,
            javax.inject.Provider<InfoRepository> storeProvider,
            javax.inject.Provider<InfoItemsUseCase> preferencesProvider,
            javax.inject.Provider<AppUpdateChecker> trackerProvider,
            javax.inject.Provider<NotificationStore> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public WarningInfoPresenter get() {
        WarningInfoPresenter instance = newInstance();
        BasePresenterInjector.injectAnalytics(instance, repositoryProvider.get());
        InfoPresenterFieldSetters.setStore(instance, storeProvider.get());
        InfoPresenterFieldSetters.setLoader(instance, preferencesProvider.get());
        InfoPresenterFieldSetters.setUpdateChecker(instance, trackerProvider.get());
        WarningInfoPresenterFieldSetters.setInfoStore(instance, settingsProvider.get());
        return instance;
    }

    public static InfoPresenterFactory create(
            javax.inject.Provider<LocationTracker> repositoryProvider,
            javax.inject.Provider<InfoRepository> storeProvider,
            javax.inject.Provider<InfoItemsUseCase> preferencesProvider,
            javax.inject.Provider<AppUpdateChecker> trackerProvider,
            javax.inject.Provider<NotificationStore> settingsProvider) {
        return new InfoPresenterFactory(
                repositoryProvider,
                storeProvider,
                preferencesProvider,
                trackerProvider,
                settingsProvider);
    }

    /**
     * Bare constructor; none of the five dependencies is set until get runs.
     */
    public static WarningInfoPresenter newInstance() {
        return new WarningInfoPresenter();
    }
}
