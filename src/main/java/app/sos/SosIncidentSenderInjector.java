/*
 * Static setters that write each dependency into the matching package-private field of a
 * SosIncidentSender, used by SosIncidentSenderFactory.get. They depend on both classes sharing the
 * app.sos package.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.network.response.ResultBodyTransformer;

import api.ApiServiceFactory;

public final class SosIncidentSenderInjector {
    /**
     * The context is used by prepare for the Play services check and by the sender to start the
     * hub service.
     */
    public static void setContext(SosIncidentSender instance, Context context) {
        instance.context = context;
    }

    public static void setDeviceStore(SosIncidentSender instance, DeviceInfo deviceStore) {
        instance.deviceStore = deviceStore;
    }

    public static void setNetworkManager(SosIncidentSender instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void setServiceFactory(SosIncidentSender instance, ApiServiceFactory serviceFactory) {
        instance.serviceFactory = serviceFactory;
    }

    /**
     * The ResultBodyTransformer goes into the field named schedulerProvider, which createSingle
     * uses for its body transformer.
     */
    public static void setSchedulerProvider(SosIncidentSender instance, ResultBodyTransformer schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void setUserStore(SosIncidentSender instance, UserStore userStore) {
        instance.userStore = userStore;
    }
}
