package com.jalmetix.zachranka.core.compatibility.user.v3;

import time.DateTime;

/**
 * Immutable; withText and withValidUntil return copies and never modify this instance.
 */
final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

  AutoValue_TemporaryInfo(
      final String text,
      final DateTime validUntil) {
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
  public final TemporaryInfo withValidUntil(final DateTime validUntil) {
    return new AutoValue_TemporaryInfo(
        text(),
        validUntil
    );
  }

}
