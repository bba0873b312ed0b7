package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Nástroje pro práci s telfonními údaji.
 */

public class TelephonyHelper {

    // Zjišťuje zemi podle aktuální telefonní sítě.
    public static String getCountryIso(Context context) {
        // Null when the system gives no TelephonyManager, so callers must handle a null result.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getNetworkCountryIso();
        }
        return null;
    }

}
