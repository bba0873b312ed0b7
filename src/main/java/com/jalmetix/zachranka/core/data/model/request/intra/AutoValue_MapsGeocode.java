/*
 * Final subclass of $AutoValue_MapsGeocode whose three with methods each build a new instance from
 * query, language and limit, swapping in only the argument and leaving the original unchanged.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

final class AutoValue_MapsGeocode extends $AutoValue_MapsGeocode {

  AutoValue_MapsGeocode(
      String query,
      String language,
      int limit) {
    super(query, language, limit);
  }

  @Override public final MapsGeocode withLanguage(String language) {
    return new AutoValue_MapsGeocode(query(), language, limit());
  }

  @Override public final MapsGeocode withLimit(int limit) {
    return new AutoValue_MapsGeocode(query(), language(), limit);
  }

  @Override public final MapsGeocode withQuery(String query) {
    return new AutoValue_MapsGeocode(query, language(), limit());
  }

}
