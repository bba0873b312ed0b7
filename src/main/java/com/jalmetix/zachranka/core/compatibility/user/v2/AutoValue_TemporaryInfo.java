package com.jalmetix.zachranka.core.compatibility.user.v2;

import qm.DateTime;

final class AutoValue_TemporaryInfo extends $AutoValue_TemporaryInfo {

    AutoValue_TemporaryInfo(String text, DateTime validUntil) {
        super(text, validUntil);
    }

    /**
     * Returns a copy with only text replaced; validUntil is carried over.
     */
    @Override
public final TemporaryInfo withText(String text) {
    return new AutoValue_TemporaryInfo(text, this.validUntil());
}

@Override
public final TemporaryInfo withValidUntil(DateTime validUntil) {
    return new AutoValue_TemporaryInfo(this.text(), validUntil);
}

}
