/*
 * Holds OAuth tokens read by Gson and decides whether the access token and refresh token can still
 * be used. postProcess turns the relative expires_in value into an absolute access expiry when
 * none was given. isResponseOk depends on that expiry being set, so it only succeeds for
 * expires_in-only responses after postProcess has run.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {

  @SerializedName("refresh_token") public String refreshToken;
  @SerializedName("access_token") public String accessToken;
  @SerializedName("token_type") public String tokenType;
  @SerializedName("expires_in") public Long expiresIn;
  @SerializedName("refresh_token_expires_at") public LocalDateTime refreshTokenExpiration;
  @SerializedName("access_token_expires_at") public LocalDateTime accessTokenExpiration;

  public OAuthResponse() {
  }

  public boolean isAccessTokenValid() {

    if (accessToken == null || accessTokenExpiration == null) {
      return false;
    }

    // Applies a 60-second margin, so an access token expiring 30 seconds from now already counts
    // as invalid.
    LocalDateTime now = DateTimeConversions.now().plusSeconds(60L);
    return accessTokenExpiration.isAfter(now);
  }

  public boolean isRefreshTokenValid() {

    if (refreshToken == null) {
      return false;
    }
    // a refresh token without an expiration never expires
    if (refreshTokenExpiration == null) {
      return true;
    }

    // Uses the same 60-second margin as the access token, applied only when an expiration is
    // present.
    LocalDateTime now = DateTimeConversions.now().plusSeconds(60);
    return refreshTokenExpiration.isAfter(now);
  }

  /**
   * Treats a response carrying only a valid refresh token as not ok, because only the access token
   * is checked.
   */
  @Override public boolean isResponseOk() {
    return isAccessTokenValid();
  }

  @Override public void postProcess() {
    // Runs only when no absolute expiry was supplied. With expires_in 3600, the expiry becomes one
    // hour after this call, so the base is the time of processing rather than the time of issue.
    if (accessTokenExpiration == null && expiresIn != null) {
      accessTokenExpiration =  DateTimeConversions.now().plusSeconds(expiresIn);
    }
  }
}
