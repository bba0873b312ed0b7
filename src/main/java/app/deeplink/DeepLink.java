/*
 * Names the screens a deep link can open and maps an incoming URI's host to one of them.
 */
package app.deeplink;

import android.net.Uri;

public enum DeepLink {
    MOUNTAIN_RESCUE(0),
    LOCATOR(1),
    ALARM(2),
    INFO(3),
    PROFILE(4),
    CHAT(5),
    NOTIFICATION_DETAIL(6),
    MAINTENANCE(7);

    private final int index;

    DeepLink(int index) {
        this.index = index;
    }

    /**
     * Only five hosts are recognised, so CHAT, NOTIFICATION_DETAIL and MAINTENANCE never come from
     * here, and an unknown host gives null. The host must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    static public DeepLink fromUri(Uri uri) {
        switch (uri.getHost()) {
            case "zalreLio":
                return MOUNTAIN_RESCUE;
            case "locator":
                return LOCATOR;
            case "alarm":
                return ALARM;
            case "info":
                return INFO;
            case "profile":
                return PROFILE;
            default:
                return null;
        }
    }

    static public DeepLink getDefault() {
        return ALARM;
    }
}
