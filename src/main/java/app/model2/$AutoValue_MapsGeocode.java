/*
 * Value holder for MapsGeocode2 with a required address and language. The int limit is taken as
 * given, including zero or negative values.
 */
package app.model2;

abstract class $AutoValue_MapsGeocode extends MapsGeocode2 {
  $AutoValue_MapsGeocode(
      String address,
      String language,
      int limit) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.limit = limit;
  }

  private final String address;
  private final String language;
  private final int limit;

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  @Override
  public String toString() {
    // Printed under the MapsGeocodeDataset label.
    return "MapsGeocodeDataset{"
        + "address=" + address + ", "
        + "language=" + language + ", "
        + "limit=" + limit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapsGeocode2) {
      MapsGeocode2 that = (MapsGeocode2) o;
      // Strings compare with String.equals, so differences in case or whitespace make two queries
      // unequal.
      return (this.address.equals(that.getAddress()))
           && (this.language.equals(that.getLanguage()))
           && (this.limit == that.getLimit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // limit enters the hash as its raw int, which matches the == test in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.address.hashCode();
    h$ *= 1000003;
    h$ ^= this.language.hashCode();
    h$ *= 1000003;
    h$ ^= this.limit;
    return h$;
  }

}
