/*
 * Final concrete opening-hours class, created by both create and the JSON adapter; it passes all
 * nine values straight to its base.
 */
package app.poi.detail;

final class OpeningHoursItemImpl extends OpeningHoursItemBase
{
  OpeningHoursItemImpl(int id, int nameRes, String mo, String tu, String we, String th, String fr, String sa, String su)
  {
    super(id, nameRes, mo, tu, we, th, fr, sa, su);
  }
}
