/*
 * Concrete TemporaryInfo whose withText and withValidUntil each return a new instance with that
 * one component replaced and the other copied.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import org.threeten.bp.LocalDateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

    AutoValue_TemporaryInfo(String text, LocalDateTime validUntil) {
        super(text, validUntil);
    }

    @Override
public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(text, this.validUntil());
}

@Override
public final TemporaryInfo withValidUntil(LocalDateTime validUntil) {
    return new AutoValue_TemporaryInfo(this.text(), validUntil);
}

}
