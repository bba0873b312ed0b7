/*
 * Builds AlarmPresenter instances for dagger. Each get() creates a bare presenter and fills it
 * from seven providers through BasePresenterInjector and AlarmPresenterInjector. The constructor
 * and create() only store the providers, so nothing is resolved until get(). Every get() asks each
 * provider again and returns a new presenter.
 */
package alarm;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.sos.EmergencyNumberCall;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.store.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPresenterFactory implements Factory<AlarmPresenter> {
    private final Provider<LocationTracker> videoEnabledProvider;

    private final Provider<LocationTracker> audioMutedProvider;

    private final Provider<Boolean> videoProvider;

    private final Provider<Boolean> audioProvider;

    private final Provider<UserStore> sessionProvider;

    private final Provider<SosIncidentSender> incidentProvider;

    private final Provider<EmergencyNumberCall> chatProvider;

    public AlarmPresenterFactory(Provider<LocationTracker> videoEnabledProvider, Provider<LocationTracker> audioMutedProvider, Provider<Boolean> videoProvider, Provider<Boolean> audioProvider, Provider<UserStore> sessionProvider, Provider<SosIncidentSender> incidentProvider, Provider<EmergencyNumberCall> chatProvider) {
        this.videoEnabledProvider = videoEnabledProvider;
        this.audioMutedProvider = audioMutedProvider;
        this.videoProvider = videoProvider;
        this.audioProvider = audioProvider;
        this.sessionProvider = sessionProvider;
        this.incidentProvider = incidentProvider;
        this.chatProvider = chatProvider;
    }

    /**
     * Static shortcut that calls the constructor with the same seven providers in the same order.
     */
    public static AlarmPresenterFactory create(Provider<LocationTracker> videoEnabledProvider, Provider<LocationTracker> audioMutedProvider, Provider<Boolean> videoProvider, Provider<Boolean> audioProvider, Provider<UserStore> sessionProvider, Provider<SosIncidentSender> incidentProvider, Provider<EmergencyNumberCall> chatProvider) {
        return new AlarmPresenterFactory(videoEnabledProvider, audioMutedProvider, videoProvider, audioProvider, sessionProvider, incidentProvider, chatProvider);
    }

    /**
     * Plain constructor call with no injection, so the presenter's fields stay null and false
     * until the setters in get() run.
     */
    public static AlarmPresenter newInstance() {
        return new AlarmPresenter();
    }

    @Override
    public AlarmPresenter get() {
        AlarmPresenter instance = newInstance();
        // The first LocationTracker provider goes to the base analytics injection and the second
        // becomes the presenter's session. The Boolean providers are unboxed in order:
        // videoProvider into audioMuted and audioProvider into videoEnabled. A null Boolean from
        // either throws NullPointerException here.
        BasePresenterInjector.injectAnalytics(instance, videoEnabledProvider.get());
        AlarmPresenterInjector.setSession(instance, audioMutedProvider.get());
        AlarmPresenterInjector.setAudioMuted(instance, videoProvider.get().booleanValue());
        AlarmPresenterInjector.setVideoEnabled(instance, audioProvider.get().booleanValue());
        AlarmPresenterInjector.setPermissions(instance, sessionProvider.get());
        AlarmPresenterInjector.setIncidentRepository(instance, incidentProvider.get());
        AlarmPresenterInjector.setChatRepository(instance, chatProvider.get());
        return instance;
    }
}
