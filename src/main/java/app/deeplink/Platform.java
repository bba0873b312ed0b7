package app.deeplink;

public enum Platform {
    @r8.c_2("I") IOS("I"),
    @r8.c_2("A") ANDROID("A");

    private final String code;

    Platform(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Every constant has a case; null is returned only for a constant added later without one.
     */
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
