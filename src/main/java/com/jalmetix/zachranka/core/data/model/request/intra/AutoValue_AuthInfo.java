package com.jalmetix.zachranka.core.data.model.request.intra;

/**
 * Immutable authorization request. Each with-method returns a new instance with one field
 * replaced; the constructor order is grantType, clientId, deviceId, refreshToken.
 */
final class AutoValue_AuthInfo extends $AutoValue_AuthInfo {

  AutoValue_AuthInfo(
      String grantType,
      String clientId,
      String deviceId,
      String refreshToken) {
    super(grantType, clientId, deviceId, refreshToken);
  }

  @Override public final AuthInfo withClientId(String clientId) {
    return new AutoValue_AuthInfo(grantType(), clientId, deviceId(), refreshToken());
  }

  @Override public final AuthInfo withDeviceId(String deviceId) {
    return new AutoValue_AuthInfo(grantType(), clientId(), deviceId, refreshToken());
  }

  @Override public final AuthInfo withGrantType(String grantType) {
    return new AutoValue_AuthInfo(grantType, clientId(), deviceId(), refreshToken());
  }

  @Override public final AuthInfo withRefreshToken(String refreshToken) {
    return new AutoValue_AuthInfo(grantType(), clientId(), deviceId(), refreshToken);
  }

}
