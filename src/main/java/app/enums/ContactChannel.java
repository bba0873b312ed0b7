/*
 * Pairs each contact channel, including a cancel choice, with its lowercase string value.
 */
package app.enums;

public enum ContactChannel {
	NETWORK("network"),
	SMS("sms"),
	CANCEL("cancel");

	private final String value;

	ContactChannel(final String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
