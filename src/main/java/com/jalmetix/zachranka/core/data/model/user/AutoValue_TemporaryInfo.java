/*
 * Concrete TemporaryInfo holding a text and a validUntil time; withText and withValidUntil each
 * return a new instance with one value replaced and the other copied from this one.
 */
package com.jalmetix.zachranka.core.data.model.user;

import org.threeten.bp.LocalDateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      String text,
      LocalDateTime validUntil) {
    super(text, validUntil);
  }

  @Override
  public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(
      text,
      validUntil());
  }

  @Override
  public final TemporaryInfo withValidUntil(LocalDateTime validUntil) {
    return new AutoValue_TemporaryInfo(
      text(),
      validUntil);
  }

}
