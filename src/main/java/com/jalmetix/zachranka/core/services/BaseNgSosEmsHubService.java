/*
 * Keeps one SignalR hub connection for the incident whose identifier arrives in a start intent,
 * and forwards hub events to subclass hooks. A start command with an "incidentIdentifier" extra
 * replaces any open connection with a new one, built from the server's incident hub address
 * followed by that identifier. Three event handlers are registered before the connection starts.
 * NewMessageReceived reaches handleMessage and VideoStreamStarted reaches handleVideoStream;
 * IncidentClosed only drops the connection, and the service keeps running. A SkipCommand on the
 * EventBus, removal of the task and destruction of the service all disconnect, and the first two
 * also stop the service.
 */
package com.jalmetix.zachranka.core.services;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;

import androidx.annotation.Keep;

import app.base.BaseService;
import app.configuration.ServerSettings;
import app.events.SkipCommand;

import emergency.model.EmergencyMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.TypeReference;

public abstract class BaseNgSosEmsHubService extends BaseService {
    /**
     * The single open connection, or null when disconnected; a new identifier replaces it rather
     * than adding a second one.
     */
    protected HubConnection hubConnection;
    protected String incidentIdentifier;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        disconnectHub();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    @Keep
    public void onMessageEvent(SkipCommand command) {
        stopHubService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BaseBundle extras = intent.getExtras();
        // A start without the extra keeps the current connection and identifier, so a repeated
        // bare start does not reconnect.
        if (extras != null) {
            String id = extras.getString("incidentIdentifier");
            if (id != null) {
                incidentIdentifier = id;
                subscribeToHub();
            }
        }

        // Guarded because EventBus throws when the same subscriber is registered twice, which a
        // second start command would otherwise do.
        if (!EventBus.getDefault().isRegistered(BaseNgSosEmsHubService.this)) {
            EventBus.getDefault().register(BaseNgSosEmsHubService.this);
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopHubService();
    }

    private HubConnection connect(String id) {
        HubConnection hubConnection = null;
        try {
            // Any exception while building gives null, and subscribeToHub then returns without a
            // connection.
            hubConnection = HubConnectionBuilder.create(ServerSettings.incidentHub() + id).build();
            this.hubConnection = hubConnection;
        } catch (Exception e) {
            return null;
        }
        return hubConnection;
    }

    private void onNewMessage(EmergencyMessage message) {
        handleMessage(message, incidentIdentifier);
    }

    private void onVideoStreamStarted(Object param) {
        handleVideoStream(incidentIdentifier);
    }

    private void onIncidentClosed(Object param) {
        disconnectHub();
    }

    private void subscribeToHub() {
        // Closing first keeps at most one live connection, even when the same identifier arrives
        // again.
        disconnectHub();

        if (incidentIdentifier == null) {
            return;
        }

        HubConnection hubConnection = connect(incidentIdentifier);
        if (hubConnection == null) {
            return;
        }

        // The TypeReference carries the payload type, so it is deserialized as EmergencyMessage;
        // the other two events ignore their payload.
        hubConnection.on("NewMessageReceived", (EmergencyMessage emergencyMessage) -> onNewMessage(emergencyMessage), new TypeReference<EmergencyMessage>() {
        }.getType());
        hubConnection.on("VideoStreamStarted", (param) -> onVideoStreamStarted(param), Object.class);
        hubConnection.on("IncidentClosed", (param) -> onIncidentClosed(param), Object.class);
        try {
            // Handlers are registered before starting, so events that arrive right after
            // connecting already have a receiver.
            hubConnection.start();
        } catch (Exception e) {
        }
    }

    private void disconnectHub() {
        if (hubConnection != null) {
            hubConnection.stop();
            hubConnection = null;
        }
    }

    private void stopHubService() {
        disconnectHub();
        stopSelf();
    }

    protected abstract void handleMessage(EmergencyMessage emergencyMessage, String incidentIdentifier);

    protected abstract void handleVideoStream(String incidentIdentifier);
}
