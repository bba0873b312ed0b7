/*
 * Pairs each help action with the snake_case string returned by getValue.
 */
package app.enums;

/**
 * Help actions
 */

public enum HelpAction {
	SHOW_MAP("show_map"),
	HOW_TO_FIND_HELP("how_to_find_help");

	private final String value;

	HelpAction(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
