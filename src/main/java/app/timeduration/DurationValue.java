/*
 * Stores the seconds for every TimeDuration and bases equality, hash and text on them alone.
 */
package app.timeduration;

abstract class DurationValue extends TimeDuration {
	DurationValue(int seconds) {
		this.seconds = seconds;
	}

	private final int seconds;

	@Override
	public int getSeconds() {
		return seconds;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any TimeDuration with the same seconds is equal, whatever its class.
		if (o instanceof TimeDuration) {
			TimeDuration that = (TimeDuration) o;
			return (this.seconds == that.getSeconds());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		// Example: 5 seconds gives 1000003 ^ 5 = 1000006.
		h *= 1000003;
		h ^= seconds;
		return h;
	}

	@Override
	public String toString() {
		return "TimeDuration{"
				+ "seconds=" + seconds
				+ "}";
	}

}
