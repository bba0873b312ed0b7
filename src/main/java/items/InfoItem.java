package items;

import infoitems.InfoType;

/**
 * One tile of the info tab: either a fixed section (section set, url null) or a web page from the
 * info list (url set, section null). Immutable.
 */
public final class InfoItem {

    private final String title;

    private final String analyticsName;

    private final String iconUrl;

    private final int iconRes;

    private final String url;

    private final InfoType section;

    private InfoItem(String title, String analyticsName, String iconUrl, int iconRes, String url, InfoType section) {
        this.title = title;
        this.analyticsName = analyticsName;
        this.iconUrl = iconUrl;
        this.iconRes = iconRes;
        this.url = url;
        this.section = section;
    }

    /**
     * iconUrl may be null; the tile then shows iconRes or the section's icon.
     */
    public static InfoItem create(String title, String analyticsName, String iconUrl, int iconRes, String url, InfoType section) {
        return new InfoItem(title, analyticsName, iconUrl, iconRes, url, section);
    }

    public String getTitle() {
        return title;
    }

    /**
     * The name reported to analytics when the tile is opened.
     */
    public String getAnalyticsName() {
        return analyticsName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public InfoType getSection() {
        return section;
    }
}
