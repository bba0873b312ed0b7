/*
 * Static setters that write straight into AlarmPresenter's package-private fields, which is why
 * they share its package. They do no checks, so a null is stored as given and a repeated call
 * overwrites the earlier value.
 */
package alarm;

import app.location2.LocationTracker;
import app.sos.EmergencyNumberCall;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class AlarmPresenterInjector {
    public static void setVideoEnabled(AlarmPresenter instance, boolean videoEnabled) {
        instance.videoEnabled = videoEnabled;
    }

    public static void setAudioMuted(AlarmPresenter instance, boolean audioMuted) {
        instance.audioMuted = audioMuted;
    }

    public static void setSession(AlarmPresenter instance, LocationTracker session) {
        instance.session = session;
    }

    public static void setChatRepository(AlarmPresenter instance, EmergencyNumberCall chatRepository) {
        instance.chatRepository = chatRepository;
    }

    public static void setIncidentRepository(AlarmPresenter instance, SosIncidentSender incidentRepository) {
        instance.incidentRepository = incidentRepository;
    }

    public static void setPermissions(AlarmPresenter instance, UserStore permissions) {
        instance.permissions = permissions;
    }
}
