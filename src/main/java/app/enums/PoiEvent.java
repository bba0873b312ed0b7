/*
 * Holds a single event constant whose string value is poi_opened.
 */
package app.enums;

public enum PoiEvent {
	POI_OPENED("poi_opened");
	private final String value;

	PoiEvent(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
