/*
 * Value type for an opening-hours row: an id, a nameRes, and one free-text string per weekday from
 * Monday to Sunday. The static create builds an OpeningHoursItemImpl. typeAdapter returns the
 * hand-written Gson adapter nested in OpeningHoursItemBase, which reads and writes the same nine
 * values. The row is shown when any day has text.
 */
package app.poi.detail;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import eu.jalmetix.notruf.R;

@AutoValue
public abstract class OpeningHoursItem2 implements PoiDetailItem
{

  /**
   * The weekdays are positional, Monday first and Sunday last. Swapping two arguments silently
   * moves hours to the wrong day, because all seven have the same String type.
   */
  public static OpeningHoursItem2 create(int id, int nameRes, String openingMo, String openingTu, String openingWe, String openingTh, String openingFr, String openingSa, String openingSu)
  {
    return new OpeningHoursItemImpl(id, nameRes, openingMo, openingTu, openingWe, openingTh, openingFr, openingSa, openingSu);
  }

  public static TypeAdapter<OpeningHoursItem2> typeAdapter(Gson gson)
  {
    // The adapter comes from OpeningHoursItemBase, and its read builds OpeningHoursItemImpl
    // instances.
    return new OpeningHoursItemBase.OpeningHoursItemTypeAdapter(gson);
  }

  public abstract int getId();
  public abstract int getNameRes();
  public abstract String getOpeningMonday();
  public abstract String getOpeningTuesday();
  public abstract String getOpeningWednesday();
  public abstract String getOpeningThursday();
  public abstract String getOpeningFriday();
  public abstract String getOpeningSaturday();
  public abstract String getOpeningSunday();

  @Override
  public int getLayoutRes()
  {
    return R.layout.item_poidetail_openinghours;
  }

  @Override
  public boolean isVisible()
  {
    // One non-empty day is enough to show the row. For example, six null days plus Sunday "10-12"
    // is visible. The row is hidden only when all seven days are null or empty.
    return getOpeningMonday() != null && !getOpeningMonday().isEmpty()
            || getOpeningTuesday() != null && !getOpeningTuesday().isEmpty()
            || getOpeningWednesday() != null && !getOpeningWednesday().isEmpty()
            || getOpeningThursday() != null && !getOpeningThursday().isEmpty()
            || getOpeningFriday() != null && !getOpeningFriday().isEmpty()
            || getOpeningSaturday() != null && !getOpeningSaturday().isEmpty()
            || getOpeningSunday() != null && !getOpeningSunday().isEmpty();
  }
}
