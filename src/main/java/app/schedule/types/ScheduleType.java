package app.schedule.types;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of an area, as Schedulable.type() returns it: 0 for a country (RegionFactory), 1 for a
 * regional alarm area or zone, 2 for a local one.
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ScheduleType {

    /**
     * The list createDefaultSchedule and withDefaultDays build with: every kind, where an alarm
     * outside mountain rescue builds its schedule from [0, 1] only.
     */
    List<Integer> DEFAULT_DAYS = Collections.unmodifiableList(Arrays.asList(0, 1, 2));
}
