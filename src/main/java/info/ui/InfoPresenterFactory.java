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

/**
 * The names stand as they are: repositoryProvider gives LocationTracker, storeProvider
 * InfoRepository, preferencesProvider InfoItemsUseCase, trackerProvider AppUpdateChecker and
 * settingsProvider NotificationStore.
 */
public final class InfoPresenterFactory implements xh.c_2 {
    private final bk.a_2<LocationTracker> repositoryProvider;

    private final bk.a_2<InfoRepository> storeProvider;

    private final bk.a_2<InfoItemsUseCase> preferencesProvider;

    private final bk.a_2<AppUpdateChecker> trackerProvider;

    private final bk.a_2<NotificationStore> settingsProvider;

    public InfoPresenterFactory(
            bk.a_2<LocationTracker> repositoryProvider,
            bk.a_2<InfoRepository> storeProvider,
            bk.a_2<InfoItemsUseCase> preferencesProvider,
            bk.a_2<AppUpdateChecker> trackerProvider,
            bk.a_2<NotificationStore> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call builds a new presenter. LocationTracker goes through injectAnalytics,
     * NotificationStore through the WarningInfoPresenter setters, and the other three through
     * InfoPresenterFieldSetters.
     */
    @Override
    public WarningInfoPresenter get() {
        // The presenter is created with no arguments, so every dependency arrives only through
        // these five setters before it is returned.
        WarningInfoPresenter instance = newInstance();
        BasePresenterInjector.injectAnalytics(instance, repositoryProvider.get());
        InfoPresenterFieldSetters.setStore(instance, storeProvider.get());
        InfoPresenterFieldSetters.setLoader(instance, preferencesProvider.get());
        InfoPresenterFieldSetters.setUpdateChecker(instance, trackerProvider.get());
        WarningInfoPresenterFieldSetters.setInfoStore(instance, settingsProvider.get());
        return instance;
    }

    public static InfoPresenterFactory create(
            bk.a_2<LocationTracker> repositoryProvider,
            bk.a_2<InfoRepository> storeProvider,
            bk.a_2<InfoItemsUseCase> preferencesProvider,
            bk.a_2<AppUpdateChecker> trackerProvider,
            bk.a_2<NotificationStore> settingsProvider) {
        return new InfoPresenterFactory(
                repositoryProvider,
                storeProvider,
                preferencesProvider,
                trackerProvider,
                settingsProvider);
    }

    public static WarningInfoPresenter newInstance() {
        return new WarningInfoPresenter();
    }
}
