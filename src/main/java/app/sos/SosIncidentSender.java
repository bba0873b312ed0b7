/*
 * Sends an SOS incident to the server as a single Rx stream. prepare must run first: it reads the
 * stored user, device details and network type into the request builder and records whether the
 * incident already exists. createSingle then either updates the existing incident and emits it
 * unchanged, or posts a new one. In that second case it takes the identifier from the response
 * body, starts NgSosEmsHubService for it, and emits the incident carrying that identifier.
 */
package app.sos;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.data.api.NgSosService;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;

import app.model2.NgSos;
import app.network.response.ResultBodyTransformer;

import base.BasePresenter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import playservices.PlayServicesUtils;

import api.ApiServiceFactory;

public class SosIncidentSender extends BasePresenter<Incident> {

    ApiServiceFactory serviceFactory;
    ResultBodyTransformer schedulerProvider;
    UserStore userStore;
    DeviceInfo deviceStore;
    Context context;
    NetworkManager networkManager;

    private NgSos requestBuilder;
    private boolean update;

    private SingleSource<Incident> resolveIdentifier(String identifier) throws Throwable {
        // The new incident's hub connection brings the dispatcher's messages and video events.
        context.startService(new Intent(context, NgSosEmsHubService.class).putExtra("incidentIdentifier", identifier));
        return Single.just(requestBuilder.getIncident().withIdentifier(identifier));
    }

    private SingleSource<Incident> flatMapIdentifier(Single<String> s) {
        // Runs resolveIdentifier on the identifier once the post has produced it, so the hub
        // service starts only after a successful post.
        return s.flatMap(this::resolveIdentifier);
    }

    @Override
    protected Single<Incident> createSingle() {
        // The service is chosen from the incident's own configuration, so requestBuilder must
        // already be set by prepare.
        NgSosService service = serviceFactory.getNgSosService(requestBuilder.getIncident().configuration());
        if (update) {
            // Existing incident: update it and emit the local incident
            return service.putIncident(NgSosIncident.init(requestBuilder), requestBuilder.getIncident().identifier()).toSingleDefault(requestBuilder.getIncident());
        } else {
            // New incident: attach the identifier returned by the server
            return service.postIncident(NgSosIncident.init(requestBuilder)).compose(schedulerProvider.bodyTransformer()).compose(this::flatMapIdentifier);
        }
    }

    public SosIncidentSender prepare(Incident incident, boolean update) {
        User user = userStore.getUser();
        // The device is tagged "GMS" when Play services are available and "HMS" otherwise.
        Device device = Device.init(deviceStore, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS");
        this.requestBuilder = NgSos.DEFAULT.withUser(user).withIncident(incident).withDevice(device);
        // Decides whether createSingle takes the update path or the create path.
        this.update = update;
        return this;
    }

}
