/*
 * Classifies the current connection as no connection, Wi-Fi or a cellular generation, and tracks
 * 5G from telephony display-info callbacks. getNetworkType checks ConnectivityManager transports
 * first, then the 5G flag kept by the callbacks, then TelephonyManager's data type, and finally a
 * guess from downstream bandwidth. refreshListeners registers a TelephonyCallback on API 31 and up
 * or a PhoneStateListener on API 30, and removes it when READ_PHONE_STATE is missing; both feed
 * updateFiveGFlag through handleDisplayInfo. The constructor registers with EventBus so permission
 * events rerun refreshListeners, and the context field must be set through NetworkManagerSetters
 * before getNetworkType or such an event.
 */
package com.jalmetix.zachranka.core.helpers.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import app.events.ArrayCommand;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.deeplink.NetworkType;

public class NetworkManager {
    Context context;

    private PhoneStateListener phoneStateListener;
    private TelephonyDisplayCallback telephonyCallback;
    /**
     * Written by the display-info callbacks and read by getNetworkType; stays false below API 30,
     * where no listener is registered.
     */
    private boolean wwan5gActive = false;

    public NetworkManager(Context ctx) {
        EventBus.getDefault().register(this);
        // Uses ctx, not the context field, which is still null until NetworkManagerSetters sets
        // it.
        refreshListeners(ctx);
    }

    /**
     * Common entry for both listener types, so either path updates the same flag.
     */
    static void handleDisplayInfo(NetworkManager instance, int networkType, int overrideNetworkType) {
        instance.updateFiveGFlag(networkType, overrideNetworkType);
    }

    /**
     * Detect 5G
     *
     * @param networkType         TelephonyDisplayInfo#getNetworkType()
     * @param override3GPPNetType TelephonyDisplayInfo#getOverrideNetworkType()
     */
    private void updateFiveGFlag(final int networkType, final int override3GPPNetType) {
        // Example: raw type LTE with override NR_NSA sets the flag; raw NR with override NONE also
        // sets it; LTE_CA or LTE_ADVANCED_PRO always clear it.
        switch (override3GPPNetType) {
            case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE:
                // With no override, the raw network type alone decides.
                this.wwan5gActive = this.mapDataNetworkType(networkType).equals(NetworkType.WWAN_5G);
                break;
            case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO:
                this.wwan5gActive = false;
                break;
            case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_CA:
                this.wwan5gActive = false;
                break;
            default:
                boolean is5GOverride = override3GPPNetType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA;
                // NR_ADVANCED exists only from API 31, hence the check; any other override leaves
                // the flag false.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
                    is5GOverride |= override3GPPNetType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
                }
                this.wwan5gActive = is5GOverride;
        }
    }

    /**
     * Lists only Wi-Fi, cellular and Ethernet on the active network, so a network with only other
     * transports, or no network, yields an empty list; one with both Wi-Fi and cellular yields
     * both.
     */
    private List<Integer> getActiveTransports() {
        List<Integer> transports = new ArrayList<>();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        transports.add(NetworkCapabilities.TRANSPORT_WIFI);
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        transports.add(NetworkCapabilities.TRANSPORT_CELLULAR);
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        transports.add(NetworkCapabilities.TRANSPORT_ETHERNET);
                    }
                }
            }
        }
        return transports;
    }

    /**
     * Fallback when telephony reports nothing usable; returns UNKNOWN when any lookup gives null.
     */
    private NetworkType getBandwidthNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NetworkType.UNKNOWN;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return NetworkType.UNKNOWN;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NetworkType.UNKNOWN;
        }
        // Estimate the network generation from the downstream bandwidth
        int downstreamBandwidth = capabilities.getLinkDownstreamBandwidthKbps();
        // Example: 50 kbps gives 2G, 5000 gives 3G, 50,000 gives 4G; 8000 and every value above it
        // give 4G, so this path never returns 5G.
        if (downstreamBandwidth < 100) {
            return NetworkType.WWAN_2G;
        }
        if (downstreamBandwidth < 8000) {
            return NetworkType.WWAN_3G;
        }
        if (downstreamBandwidth < 100_000) {
            return NetworkType.WWAN_4G;
        }
        return NetworkType.WWAN_4G;
    }

    /**
     * Maps a TelephonyManager network type to a NetworkType.
     *
     * @param dataNetworkType TelephonyManager.getDataNetworkType()
     * @return NetworkType
     */
    private NetworkType mapDataNetworkType(int dataNetworkType) {
        // Groups radio technologies by generation; IWLAN counts as 4G, and any unlisted value,
        // such as NETWORK_TYPE_UNKNOWN, gives UNKNOWN, which makes getNetworkType fall back to
        // bandwidth.
        switch (dataNetworkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.WWAN_2G;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.WWAN_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.WWAN_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.WWAN_5G;
            default:
                return NetworkType.UNKNOWN;
        }
    }

    private NetworkType getDataNetworkType() {
        // getDataNetworkType needs READ_PHONE_STATE, so without it the method returns UNKNOWN
        // instead of calling it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return NetworkType.UNKNOWN;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return NetworkType.UNKNOWN;
        }
        int networkType = telephonyManager.getDataNetworkType();
        return this.mapDataNetworkType(networkType);
    }

    public static boolean isConnectedType(NetworkType type) {
        // True for Wi-Fi and each cellular generation; NO_CONNECTION, UNKNOWN and any other value
        // give false, and a null type throws NullPointerException.
        return type.equals(NetworkType.WIFI) || type.equals(NetworkType.WWAN_2G) || type.equals(NetworkType.WWAN_3G) || type.equals(NetworkType.WWAN_4G) || type.equals(NetworkType.WWAN_5G);

    }

    private void listenPhoneState(Context context) {
        // Below API 33 it returns quietly without READ_PHONE_STATE; refreshListeners only calls
        // this on API 30.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }

        // Created once and reused, so later refreshes listen again with the same object and
        // unlistenPhoneState can remove it.
        if (this.phoneStateListener == null) {
            this.phoneStateListener = new PhoneStateListener() {
                @Override
                public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                    super.onDisplayInfoChanged(telephonyDisplayInfo);
                    NetworkManager.handleDisplayInfo(NetworkManager.this, telephonyDisplayInfo.getNetworkType(), telephonyDisplayInfo.getOverrideNetworkType());
                }
            };
        }

        // LISTEN_DISPLAY_INFO_CHANGED delivers onDisplayInfoChanged, which exists from API 30.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
    }


    private void registerTelephonyCallback(Context context) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }

        // Reused like phoneStateListener, so unregisterTelephonyCallback removes the registered
        // instance.
        if (this.telephonyCallback == null) {
            this.telephonyCallback = new NetworkManager.TelephonyDisplayCallback();
        }

        // The main executor delivers display-info changes on the main thread.
        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
    }

    /**
     * Display-info listener for API 31 and up, forwarding to the same handler as the
     * PhoneStateListener.
     */
    private class TelephonyDisplayCallback extends android.telephony.TelephonyCallback implements android.telephony.TelephonyCallback.DisplayInfoListener {

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
            NetworkManager.handleDisplayInfo(NetworkManager.this, telephonyDisplayInfo.getNetworkType(), telephonyDisplayInfo.getOverrideNetworkType());
        }
    }

    private void unlistenPhoneState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        // Nothing was registered if the listener was never created.
        if (this.phoneStateListener == null) {
            return;
        }

        // LISTEN_NONE stops all events for this listener; the object is kept for reuse.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    private void unregisterTelephonyCallback(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        if (this.telephonyCallback == null) {
            return;
        }

        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
    }

    /**
     * Order decides the result: Wi-Fi wins over cellular when both are active, and the 5G flag
     * wins over the data type. Example: LTE data with an NR_NSA override returns WWAN_5G, though
     * getDataNetworkType would give WWAN_4G.
     */
    public NetworkType getNetworkType() {
        if (!this.hasConnection()) {
            return NetworkType.NO_CONNECTION;
        }
        if (this.hasWifi()) {
            return NetworkType.WIFI;
        }
        if (this.wwan5gActive) {
            return NetworkType.WWAN_5G;
        }
        NetworkType type = this.getDataNetworkType();
        if (!type.equals(NetworkType.UNKNOWN)) {
            return type;
        }
        return this.getBandwidthNetworkType();
    }

    public boolean hasConnection() {
        // Each call queries ConnectivityManager again; getNetworkType makes two such queries.
        return !getActiveTransports().isEmpty();
    }

    public boolean hasWifi() {
        return getActiveTransports().contains(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void refreshListeners(Context context) {
        // On API 33 and up the permission is treated as held; below API 30 neither branch runs, so
        // nothing is registered.
        boolean hasPermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU || androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // TelephonyCallback exists from API 31; API 30 uses the older PhoneStateListener.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (hasPermission) {
                this.registerTelephonyCallback(context);
            } else {
                // Losing the permission removes an earlier registration.
                unregisterTelephonyCallback(context);
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (hasPermission) {
                this.listenPhoneState(context);
            } else {
                unlistenPhoneState(context);
            }
        }
    }

    // Refreshes the listeners when an event for READ_PHONE_STATE arrives
    @org.greenrobot.eventbus.Subscribe
    @Keep
    public void onMessageEvent(ArrayCommand event) {
        // Each matching entry refreshes once, so a repeated permission refreshes twice; the
        // context field must already be set.
        for (String permission : event.values) {
            if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                this.refreshListeners(context);
            }
        }
    }
}
