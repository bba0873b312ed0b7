/*
 * Maps app stores to their listing addresses. getUrl has cases for the first two constants only,
 * so the third reaches the default branch and gets null.
 */
package app.deeplink;

public enum StoreUrl {
    IOS(0),
    ANDROID_GOOGLE_PLAY(1),
    ANDROID_HUAWEI_APP_GALLERY(2);

    private final int index;

    StoreUrl(int index) {
        this.index = index;
    }

    public String getUrl() {
        switch (this) {
            case IOS:
                return "https://apps.apple.com/at/app/rettung/id1285452790";
            case ANDROID_GOOGLE_PLAY:
                return "https://play.google.com/store/apps/details?id=eu.jalmetix.notruf";
            default:
                return null;
        }
    }
}
