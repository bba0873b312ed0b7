/*
 * Stores the four AuthInfo values as final fields. The @SerializedName annotations on the
 * accessors give their snake_case JSON keys. The constructor rejects null for the grant type,
 * client ID and device ID, which leaves only the refresh token nullable. equals and hashCode
 * handle that one field null-aware, so the value semantics hold whether or not a token is present.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AuthInfo extends AuthInfo {

  private final String grantType;
  private final String clientId;
  private final String deviceId;
  private final String refreshToken;

  $$AutoValue_AuthInfo(
      String grantType,
      String clientId,
      String deviceId,
      String refreshToken) {
    if (grantType == null) {
      throw new NullPointerException("Null grantType");
    }
    this.grantType = grantType;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.refreshToken = refreshToken;
  }

  @SerializedName("grant_type")
  @Override
  public String grantType() {
    return grantType;
  }

  @SerializedName("client_id")
  @Override
  public String clientId() {
    return clientId;
  }

  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "AuthInfo{"
        + "grantType=" + grantType + ", "
        + "clientId=" + clientId + ", "
        + "deviceId=" + deviceId + ", "
        + "refreshToken=" + refreshToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any AuthInfo, so another subclass holding the same values
    // counts as equal.
    if (o instanceof AuthInfo) {
      AuthInfo that = (AuthInfo) o;
      return (this.grantType.equals(that.grantType()))
           && (this.clientId.equals(that.clientId()))
           && (this.deviceId.equals(that.deviceId()))
           && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. A null
    // refresh token adds 0, which matches the null check in equals.
    int h = 1;
    h *= 1000003;
    h ^= this.grantType.hashCode();
    h *= 1000003;
    h ^= this.clientId.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    return h;
  }

}
