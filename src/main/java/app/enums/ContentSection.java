/*
 * Pairs each app section with the snake_case string that getValue returns, such as OUTING_BOOK to
 * outing_book.
 */
package app.enums;

/**
 * App section (identification)
 */

public enum ContentSection {
	GUARDIAN_ANGEL("guardian_angel"),
	OUTING_BOOK("outing_book"),
	AVALANCHES("avalanches");

	private final String value;

	ContentSection(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
