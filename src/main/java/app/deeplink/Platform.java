/*
 * Client platforms, each with a one-letter code that Gson also uses as its serialized form, plus a
 * display name from getName.
 */
package app.deeplink;

public enum Platform {
    @com.google.gson.annotations.SerializedName("I") IOS("I"),
    @com.google.gson.annotations.SerializedName("A") ANDROID("A");

    private final String code;

    Platform(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        switch (this) {
            case IOS:
                return "iOS";
            case ANDROID:
                return "Android";
            default:
                return null;
        }
    }
}
