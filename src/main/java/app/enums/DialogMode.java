/*
 * Pairs each dialog mode with its string value; HOLD yields button_hold.
 */
package app.enums;

/**
 * Dialog modes
 */

public enum DialogMode {
	DIALOG("dialog"),
	HOLD("button_hold");

	private final String value;

	DialogMode(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
