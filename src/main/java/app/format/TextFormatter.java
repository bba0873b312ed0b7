/*
 * Turns a Schedulable into an area label by building its schedule for the given alarm offsets,
 * falling back to RegionRules.defaultConfig when the schedulable is null. formatLabel returns null
 * while offline, format picks the short or full label, and formatShort always uses offsets 0 and
 * 1.
 */
package app.format;

import java.util.Arrays;
import java.util.List;

import app.configuration.Configurative;
import app.configuration.RegionRules;

import app.schedule.Schedulable;

import connectivity.ConnectivityUtils;

import app.storage.HawkStorage;

abstract public class TextFormatter {

  /** Set by {@link TextFormatterInjector} */
  protected HawkStorage settings;

  public String formatLabel(Schedulable schedulable, List<Integer> alarmSeconds) {
    if (ConnectivityUtils.isOffline()) {
      return null;
    }
    // A null schedulable uses RegionRules.defaultConfig, so a label is still produced.
    Configurative result = schedulable != null ? schedulable.buildSchedule(alarmSeconds) : RegionRules.defaultConfig;
    return result.area().label();
  }

  public String formatShort(Schedulable schedulable) {
    return format(schedulable, true, Arrays.asList(0, 1));
  }

  public String format(Schedulable schedulable, boolean asShortString, List<Integer> alarmSeconds) {
    Configurative result = schedulable != null ? schedulable.buildSchedule(alarmSeconds) : RegionRules.defaultConfig;
    if (asShortString) {
      return result.area().shortLabel();
    } else {
      return result.area().fullLabel();
    }
  }

}
