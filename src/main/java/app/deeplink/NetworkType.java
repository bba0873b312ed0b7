/*
 * Connection types with two string forms. The first is a label, which matches the Gson serialized
 * name. The second is a code from getCode that has no spaces or leading digits.
 */
package app.deeplink;

public enum NetworkType {
    /**
     * Gson reads and writes each constant by its SerializedName value, not by the label field; the
     * two are separate strings that currently match.
     */
    @com.google.gson.annotations.SerializedName("Unknown") UNKNOWN("Unknown"),
    @com.google.gson.annotations.SerializedName("No Connection") NO_CONNECTION("No Connection"),
    @com.google.gson.annotations.SerializedName("WiFi") WIFI("WiFi"),
    @com.google.gson.annotations.SerializedName("2G") WWAN_2G("2G"),
    @com.google.gson.annotations.SerializedName("3G") WWAN_3G("3G"),
    @com.google.gson.annotations.SerializedName("4G") WWAN_4G("4G"),
    @com.google.gson.annotations.SerializedName("5G") WWAN_5G("5G");

    private final String label;

    NetworkType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Derived forms: "No Connection" becomes "NoConnection" and "2G" becomes "G2". Every constant
     * has a case.
     */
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
