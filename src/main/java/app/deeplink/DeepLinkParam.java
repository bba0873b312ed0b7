/*
 * Maps deep link query parameters onto these constants; parseParameters walks the Uri's query
 * names and stores a Boolean under ACTIVATE_ALARM when the name activate appears with a non-null
 * value.
 */
package app.deeplink;

import android.net.Uri;

import java.util.HashMap;

public enum DeepLinkParam {
    URL("url"),
    ACTIVATE_ALARM("activateAlarm"),
    ALARM_CONFIRMED("alarmConfirmed"),
    NOTIFICATION("notification"),
    NOTIFICATION_TYPE("notificationType"),
    FIRST_AID_PROCEDURE("firstAidProcedure"),
    FIRST_AID_PROCEDURE_STEP("firstAidProcedureStep"),
    APP_VERSION("appVersion");

    private final String key;

    DeepLinkParam(String key) {
        this.key = key;
    }

    public static HashMap<DeepLinkParam, Object> parseParameters(Uri uri) {
        HashMap<DeepLinkParam, Object> parameters = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            if (uri.getQueryParameter(key) != null) {
                final String activate = "activate";
                if (key.equals(activate)) {
                    // Android's getBooleanQueryParameter yields false for false or 0 in any letter
                    // case and true for other values, so activate=yes stores true.
                    parameters.put(ACTIVATE_ALARM, uri.getBooleanQueryParameter(key, false));
                }
            }
        }
        return parameters;
    }
}
