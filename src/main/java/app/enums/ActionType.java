/*
 * Pairs each kind of action with a fixed lowercase string that getValue returns.
 */
package app.enums;

/**
 * Action definition
 */

public enum ActionType {
	NAVIGATION("navigate"),
	MAP("map"),
	WEB("web"),
	PHONE("phone"),
	EMAIL("email");

	private final String value;

	ActionType(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
