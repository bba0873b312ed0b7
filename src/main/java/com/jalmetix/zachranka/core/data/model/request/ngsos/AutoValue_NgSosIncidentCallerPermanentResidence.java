package com.jalmetix.zachranka.core.data.model.request.ngsos;

/**
 * Immutable NgSosIncidentCallerPermanentResidence. Each with-method builds a new instance that
 * differs in one property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentCallerPermanentResidence extends $AutoValue_NgSosIncidentCallerPermanentResidence {

  AutoValue_NgSosIncidentCallerPermanentResidence(
      String addressLine1,
      String addressLine2) {
    super(addressLine1, addressLine2);
  }

  @Override
  public final NgSosIncidentCallerPermanentResidence withAddressLine1(String addressLine1) {
    return new AutoValue_NgSosIncidentCallerPermanentResidence(addressLine1, addressLine2());
  }

  @Override
  public final NgSosIncidentCallerPermanentResidence withAddressLine2(String addressLine2) {
    return new AutoValue_NgSosIncidentCallerPermanentResidence(addressLine1(), addressLine2);
  }
}
