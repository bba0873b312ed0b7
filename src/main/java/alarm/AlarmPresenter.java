/*
 * Runs the alarm screen. It sets the video button from the current region, starts or cancels a
 * call through the view, and reports an incident that the incident sender prepares before a
 * video-chat page opens. Its collaborators and the audioMuted and videoEnabled flags are
 * package-private fields written by AlarmPresenterInjector, so they stay null or false until the
 * factory's get() has run. Each call on the view is guarded by isViewAttached(), because the
 * asynchronous result of prepare can arrive after the view has gone.
 */
package alarm;

import app.mvp.TrackedPresenter;

import app.configuration.RegionRules;
import app.deeplink.UpdatePriority;
import app.location2.LocationTracker;
import app.schedule.Schedulable;
import app.sos.EmergencyNumberCall;
import app.sos.SosIncidentSender;

import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.UserStore;

import emergency.DeafOption;

import regions.RegionFactory;
import connectivity.ConnectivityUtils;
import permissions.ActivityDisposable;

import java.util.HashSet;

public class AlarmPresenter extends TrackedPresenter<AlarmView> {
    LocationTracker session;
    SosIncidentSender incidentRepository;
    UserStore permissions;
    EmergencyNumberCall chatRepository;

    /**
     * Both flags are set only by injection and never changed here. They are read when starting a
     * call, when building an incident and when choosing the video button state.
     */
    boolean audioMuted;
    boolean videoEnabled;
    
    private ActivityDisposable videoChatCreationSubscription;
    
    
    /**
     * Sends the incident through the sender's prepare step with a false second argument. Either
     * outcome clears the loading indicator that reportIncident switched on.
     */
    private void startVideoChat(final Incident incident) {
        incidentRepository.prepare(incident, false).subscribe(new ResultObserver<Incident>() {
            @Override
            public void onSuccess(Incident model) {
                super.onSuccess(model);
                if (isViewAttached()) {
                    getView().showLoading(false);
                    // The address ends in the identifier of the incident returned by prepare, not
                    // of the one passed in.
                    getView().openUrl("https://video.example/video-chat/" + model.identifier());
                }
            }
            
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().showLoading(false);
                }
            }
        });
    }
    
    /**
     * Chooses the video button state. The region test overrides the injected flag, and a null
     * region, or any other type or icon, falls back to videoEnabled.
     */
    private void updateVideoAvailability() {
        if (isViewAttached()) {
            Schedulable region = session.getRegion();
    
            // Slovak regions of type 2 always offer video
            if (region != null
                    && region.type() == 2
                    && region.getIcon() == RegionFactory.SLOVAKIA) {
                getView().setVideoButtonEnabled(true);
            } else {
                getView().setVideoButtonEnabled(videoEnabled);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
    
    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    /**
     * The button state is refreshed on every attach. updateVideoAvailability() does nothing while
     * no view is attached, so the base attach runs first.
     */
    @Override
    public void attachView(AlarmView view) {
        super.attachView(view);
        // A new ActivityDisposable is created on each attach, bound to the activity of the view
        // being attached.
        videoChatCreationSubscription = new ActivityDisposable(view.getActivity());
        updateVideoAvailability();
    }

    /**
     * Passes both injected flags straight to the view as they were set at construction.
     */
    public void startCall() {
        if (isViewAttached()) {
            getView().startVideo(audioMuted, videoEnabled);
        }
    }

    public void cancelCall() {
        if (isViewAttached()) {
            getView().cancel();
        }
    }
    
    /**
     * Each check below ends the method silently, with no loading state and no message to the view:
     * no connectivity, no current location, or an incomplete profile.
     */
    public void reportIncident(final HashSet<DeafOption> selectedDeafOptions) {
        if (!ConnectivityUtils.isConnected()) {
            return;
        }
        Location lastKnownLocation = session.getCurrentLocation();
        if (lastKnownLocation == null) {
            return;
        }
        if (!permissions.isProfileComplete()) {
            return;
        }
        // When the tracker has no region, the default configuration's area is used. The fourth
        // argument is always false and the last carries the injected videoEnabled flag.
        Incident incident = Incident.init(
                session.getRegion() != null ? session.getRegion() : RegionRules.defaultConfig.area(),
                lastKnownLocation,
                DeafOptions.init(selectedDeafOptions),
                false,
                videoEnabled
                );
        // Without an attached view the incident is built but never sent, since startVideoChat is
        // only reached from here.
        if (isViewAttached()) {
            getView().showLoading(true);
            startVideoChat(incident);
        }
    }
}
