package app.deeplink;

/**
 * Labels are for display. getCode differs for several constants: "No Connection" becomes
 * "NoConnection" and "2G" becomes "G2".
 */
public enum NetworkType {
    @r8.c_2("Unknown") UNKNOWN("Unknown"),
    @r8.c_2("No Connection") NO_CONNECTION("No Connection"),
    @r8.c_2("WiFi") WIFI("WiFi"),
    @r8.c_2("2G") WWAN_2G("2G"),
    @r8.c_2("3G") WWAN_3G("3G"),
    @r8.c_2("4G") WWAN_4G("4G"),
    @r8.c_2("5G") WWAN_5G("5G");

    private final String label;

    NetworkType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        switch (this) {
            case UNKNOWN:
                return "Unknown";
            case NO_CONNECTION:
                return "NoConnection";
            case WIFI:
                return "WiFi";
            case WWAN_2G:
                return "G2";
            case WWAN_3G:
                return "G3";
            case WWAN_4G:
                return "G4";
            case WWAN_5G:
                return "G5";
            default:
                return null;
        }
    }
}
