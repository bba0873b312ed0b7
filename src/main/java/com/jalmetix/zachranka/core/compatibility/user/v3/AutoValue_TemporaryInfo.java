/*
 * Immutable pair of a text and a LocalDateTime expiry, with two with-methods that each return a
 * new instance replacing one value and copying the other.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import org.threeten.bp.LocalDateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      final String text,
      final LocalDateTime validUntil) {
    super(text, validUntil);
  }

  @Override
  public final TemporaryInfo withText(final String text) {
    return new AutoValue_TemporaryInfo(
        text,
        validUntil()
    );
  }

  @Override
  public final TemporaryInfo withValidUntil(final LocalDateTime validUntil) {
    return new AutoValue_TemporaryInfo(
        text(),
        validUntil
    );
  }

}
