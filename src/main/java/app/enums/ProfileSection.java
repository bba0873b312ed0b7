/*
 * Pairs each profile section, from the user entry through settings, with the snake_case string
 * getValue returns, such as NEXT_OF_KIN to next_of_kin.
 */
package app.enums;

/**
 * Profile section
 */

public enum ProfileSection {
	USER("user"),
	PERSONAL_INFO("personal_info"),
	NEXT_OF_KIN("next_of_kin"),
	MEDICAL_INFO("medical_info"),
	TEMPORARY_INFO("temporary_info"),
	REPORT_PROBLEM("report_problem"),
	SETTINGS("settings");

	private final String value;
	ProfileSection(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
