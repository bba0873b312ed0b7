/*
 * Concrete duration built by TimeDuration.of and the Gson adapter; adds nothing.
 */
package app.timeduration;

final class SecondsDuration extends GeneratedDuration {
	SecondsDuration(int seconds) {
		super(seconds);
	}

}
