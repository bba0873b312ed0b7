/*
 * Holds a single Area that must not be null and gives ZalreLioAreaDalleZo value semantics, so two
 * instances are equal, hash alike and print alike exactly when their areas are equal.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import com.jalmetix.zachranka.core.data.model.intra.Area;

abstract class $$AutoValue_ZalreLioAreaDalleZo extends ZalreLioAreaDalleZo {

  private final Area area;

  /**
   * Rejecting null here lets equals, hashCode and toString use area without further checks.
   */
  $$AutoValue_ZalreLioAreaDalleZo(
      Area area) {
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
  }

  @Override
  public Area getArea() {
    return area;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZalreLioAreaDalleZo) {
      ZalreLioAreaDalleZo that = (ZalreLioAreaDalleZo) o;
      return (this.area.equals(that.getArea()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // One field is folded in by a multiply then an XOR: with an area hash of 0 the result is 1 *
    // 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.area.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ZalreLioAreaDalleZo{"
        + "area=" + area
        + "}";
  }

}
