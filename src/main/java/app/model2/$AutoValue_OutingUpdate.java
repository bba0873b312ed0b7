/*
 * Value holder for OutingUpdate. outing and region are required and rejected when null, while the
 * updating flag is a plain boolean.
 */
package app.model2;

import app.deeplink.AppRegion;
import app.outing3.Outing2;

abstract class $AutoValue_OutingUpdate extends OutingUpdate {
  $AutoValue_OutingUpdate(
      Outing2 outing,
      AppRegion region,
      boolean isUpdating) {
    if (outing == null) {
      throw new NullPointerException("Null outing");
    }
    this.outing = outing;
    if (region == null) {
      throw new NullPointerException("Null region");
    }
    this.region = region;
    this.isUpdating = isUpdating;
  }

  private final Outing2 outing;
  private final AppRegion region;
  private final boolean isUpdating;

  @Override
  public Outing2 getOuting() {
    return outing;
  }

  @Override
  public AppRegion getRegion() {
    return region;
  }

  @Override
  public boolean isUpdating() {
    return isUpdating;
  }

  @Override
  public String toString() {
    // Labels the value OutingDataset and prints each field with its own toString.
    return "OutingDataset{"
        + "outing=" + outing + ", "
        + "region=" + region + ", "
        + "isUpdating=" + isUpdating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingUpdate) {
      OutingUpdate that = (OutingUpdate) o;
      // The updating flag takes part in equality, so the same outing and region with the flag
      // flipped are different values.
      return (this.outing.equals(that.getOuting()))
           && (this.region.equals(that.getRegion()))
           && (this.isUpdating == that.isUpdating());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.outing.hashCode();
    h$ *= 1000003;
    h$ ^= this.region.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, as Boolean.hashCode does.
    h$ ^= this.isUpdating ? 1231 : 1237;
    return h$;
  }

}
