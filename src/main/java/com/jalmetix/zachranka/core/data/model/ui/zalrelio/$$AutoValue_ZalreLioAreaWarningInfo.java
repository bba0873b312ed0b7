/*
 * Holds an Area, a list of ZalreLioWarning and an avalanche flag for ZalreLioAreaWarningInfo, and
 * defines equality, hashing and text form over all three fields. Both object fields are checked
 * for null at construction, so the later methods use them directly. Subclasses build on this
 * constructor to add JSON and Parcel handling.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

abstract class $$AutoValue_ZalreLioAreaWarningInfo extends ZalreLioAreaWarningInfo {

  private final Area area;

  private final List<ZalreLioWarning> warnings;

  private final boolean hasAvalanche;

  /**
   * Throws NullPointerException naming the first null argument. The list is stored as given, so
   * later changes the caller makes to that list show through getWarnings.
   */
  $$AutoValue_ZalreLioAreaWarningInfo(
      Area area,
      List<ZalreLioWarning> warnings,
      boolean hasAvalanche) {
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
    this.hasAvalanche = hasAvalanche;
  }

  @Override
  public Area getArea() {
    return area;
  }

  @Override
  public boolean getHasAvalanche() {
    return hasAvalanche;
  }

  @Override
  public List<ZalreLioWarning> getWarnings() {
    return warnings;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ZalreLioAreaWarningInfo can match, not just this class, because the other side is read
    // through its getters. List.equals makes the order of the warnings count.
    if (o instanceof ZalreLioAreaWarningInfo) {
      ZalreLioAreaWarningInfo that = (ZalreLioAreaWarningInfo) o;
      return (this.area.equals(that.getArea()))
           && (this.warnings.equals(that.getWarnings()))
           && (this.hasAvalanche == that.getHasAvalanche());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then applying XOR. The flag
    // contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.area.hashCode();
    h *= 1000003;
    h ^= this.warnings.hashCode();
    h *= 1000003;
    h ^= this.hasAvalanche ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ZalreLioAreaWarningInfo{"
        + "area=" + area + ", "
        + "warnings=" + warnings + ", "
        + "hasAvalanche=" + hasAvalanche
        + "}";
  }

}
