/*
 * Carries an identifier, a list of locations and an archived flag, keyed in JSON as id, locations
 * and archived. The list is the only field that could be null, and the constructor rejects a null
 * list; the other two are primitives.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DrameTecUpdate extends DrameTecUpdate {

  private final int identifier;
  private final List<Location> locations;
  private final boolean isArchived;

  $$AutoValue_DrameTecUpdate(
      int identifier,
      List<Location> locations,
      boolean isArchived) {
    this.identifier = identifier;
    if (locations == null) {
      throw new NullPointerException("Null locations");
    }
    this.locations = locations;
    this.isArchived = isArchived;
  }

  @SerializedName("id")
  @Override
  public int identifier() {
    return identifier;
  }

  @SerializedName("locations")
  @Override
  public List<Location> locations() {
    return locations;
  }

  @SerializedName("archived")
  @Override
  public boolean isArchived() {
    return isArchived;
  }

  @Override
  public String toString() {
    return "DrameTecUpdate{"
        + "identifier=" + identifier + ", "
        + "locations=" + locations + ", "
        + "isArchived=" + isArchived
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrameTecUpdate) {
      DrameTecUpdate that = (DrameTecUpdate) o;
      return (this.identifier == that.identifier())
           && (this.locations.equals(that.locations()))
           && (this.isArchived == that.isArchived());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The primitive int is XORed in directly. For example, with identifier 5: 1 * 1000003 =
    // 1000003, and 1000003 ^ 5 = 1000006.
    h ^= this.identifier;
    h *= 1000003;
    h ^= this.locations.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isArchived ? 1231 : 1237;
    return h;
  }

}
