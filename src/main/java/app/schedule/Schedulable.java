package app.schedule;

import regions.RegionFactory;
import app.schedule.types.ScheduleType;

import android.content.Context;

import app.configuration.Configurative;

import java.util.List;

public interface Schedulable {
    Configurative buildSchedule(List<Integer> days);

    Integer getColor();

    RegionFactory getIcon();

    String getKey();

    String getName();

    String getSubtitle();

    Integer getLabel(Context context);

    @ScheduleType
    int type();

    /**
     * Builds the same default day list that withDefaultDays passes to withDays, so both defaults
     * stay in step.
     */
    default Configurative createDefaultSchedule() { return buildSchedule(ScheduleType.DEFAULT_DAYS); }

    default String getTitle() { return getName(); }

    String getDescription();

    /**
     * The emergency number to dial in this area, e.g. "155".
     */
    String label();

    /**
     * The emergency number as the alarm button shows it.
     */
    default String shortLabel() { return label(); }

    /**
     * The emergency number with the area's name, e.g. "155 (Czechia)".
     */
    default String fullLabel() { return label() + " (" + getName() + ")"; }

    default Schedulable withDefaultDays() { return withDays(ScheduleType.DEFAULT_DAYS); }

    Schedulable withDays(List<Integer> days);
}
