/*
 * Concrete immutable implementation of NgSosIncidentCallerTemporaryInfo. withText and
 * withValidUntil each return a new instance with that one value replaced and the other taken from
 * the receiver, which is left unchanged.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import org.threeten.bp.LocalDateTime;

final class AutoValue_NgSosIncidentCallerTemporaryInfo extends $AutoValue_NgSosIncidentCallerTemporaryInfo {

  AutoValue_NgSosIncidentCallerTemporaryInfo(String text, LocalDateTime validUntil) {
    super(text, validUntil);
  }

  @Override public final NgSosIncidentCallerTemporaryInfo withText(String text) {
    return new AutoValue_NgSosIncidentCallerTemporaryInfo(text, validUntil());
  }

  @Override
  public final NgSosIncidentCallerTemporaryInfo withValidUntil(LocalDateTime validUntil) {
    return new AutoValue_NgSosIncidentCallerTemporaryInfo(text(), validUntil);
  }
}
