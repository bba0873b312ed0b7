package connectivity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import app.main.BaseApplication;

/**
 * Static checks of the network state and of the switches that follow from it or from the build.
 * All of them read the running application, so before BaseApplication.onCreate they report no
 * network and a release build.
 */
public class ConnectivityUtils {

    private static Context getContext() {
        return BaseApplication.getInstance();
    }

    private static NetworkCapabilities getActiveCapabilities() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network != null ? manager.getNetworkCapabilities(network) : null;
    }

    /**
     * True when some network is active, whether or not it reaches the internet.
     */
    public static boolean isNetworkAvailable() {
        return getActiveCapabilities() != null;
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected() {
        Context context = getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Same as isConnected.
     */
    public static boolean isOnline() {
        return isConnected();
    }

    /**
     * True only in a build that may not call the emergency line; callers hide the splash's alarm
     * button and dial no number after an alarm. Not the network state: a call needs no data.
     */
    public static boolean isOffline() {
        return false;
    }

    /**
     * True when the active network is a cellular one, so requests go over mobile data.
     */
    public static boolean isMobileDataAllowed() {
        NetworkCapabilities capabilities = getActiveCapabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * True when a SIM is ready, so the mobile network can carry an SMS.
     */
    public static boolean hasMobileData() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Video calls need the internet.
     */
    public static boolean isVideoCallEnabled() {
        return isConnected();
    }

    /**
     * Position updates of a running incident need the internet.
     */
    public static boolean isIncidentUpdateSupported() {
        return isConnected();
    }

    /**
     * Reports follow the incident's configuration.
     */
    public static boolean isReportConfigurable() {
        return true;
    }

    /**
     * Reports are never sent regardless of the configuration.
     */
    public static boolean isReportAlwaysSent() {
        return false;
    }

    /**
     * True for a debuggable build; debug logging is then on.
     */
    public static boolean isEnabled() {
        Context context = getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Crash reports are not collected from debuggable builds.
     */
    public static boolean isSuppressed() {
        return isEnabled();
    }

    /**
     * A debuggable build counts as a testing build.
     */
    public static boolean isTesting() {
        return isEnabled();
    }
}
