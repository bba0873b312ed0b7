/*
 * Duration in whole seconds shown as a list item, with hour rounding, hour text and a Gson
 * adapter.
 */
package app.timeduration;

import android.content.Context;

import items.AreaListItem;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

@AutoValue
public abstract class TimeDuration implements AreaListItem.Item {

	public static TimeDuration of(int seconds) {
		return new SecondsDuration(seconds);
	}

	public static long roundUpToHour(long time) {
		// Example: 3601 gives ceil(1.0003) = 2, so 7200; 3600 stays 3600.
		return ((long)Math.ceil(time/3600. ))*3600;
	}

	public static TypeAdapter<TimeDuration> typeAdapter(Gson gson) {
		return new GeneratedDuration.TimeDurationAdapter(gson);
	}

	public abstract int getSeconds();

	public int getHours() {
		// Truncates: 5399 seconds gives 1 hour.
		return getSeconds()/3600;
	}

	@Override
 	public String describe(Context ctx) {
		int hours=getHours();
		String unit = ctx.getString(R.string.general_durationunithourplural);
		// 1 takes the singular unit, 2 to 4 and also 0 take the less-than-five plural, and 5 and
		// up the general plural.
		if(hours==1)
			unit = ctx.getString(R.string.general_durationunithoursingular);
		else if (hours<5)
			unit = ctx.getString(R.string.general_durationunithourplurallessthanfive);
		return hours+" "+unit;
	}
}
