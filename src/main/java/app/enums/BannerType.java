/*
 * Pairs each banner type with the string key getValue returns; WARNING_ALERTS, for example, yields
 * emergency rather than its own name.
 */
package app.enums;

/**
 * Banner types (identification)
 */

public enum BannerType {
	WARNING_ALERTS("emergency"),
	TOUR("tour"),
	IMPORTANT_INFO("important"),
	PARTNERS("partners"),
	SHARE_APP("share");

	private final String value;
	BannerType(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
