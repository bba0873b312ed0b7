/*
 * Mutable token response that Gson fills. postProcess then sets the access-token expiry from
 * expires_in when no absolute time arrived. Validity checks keep a 60-second margin.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {
  @SerializedName("access_token") public String accessToken;
  @SerializedName("access_token_expires_at") public LocalDateTime accessTokenExpiration;
  @SerializedName("expires_in") public Long expiresIn;
  @SerializedName("token_type") public String tokenType;
  @SerializedName("refresh_token") public String refreshToken;
  @SerializedName("refresh_token_expires_at") public LocalDateTime refreshTokenExpiration;

  public boolean isAccessTokenValid() {
    // Requires a token, an expiry and more than 60 s left. With 30 s remaining, the token already
    // counts as invalid.
    return accessToken != null && accessTokenExpiration != null && accessTokenExpiration.isAfter(DateTimeConversions.now().plusSeconds(60));
  }

  public boolean isRefreshTokenValid() {
    // A null refresh expiry means no limit, so any non-null refresh token without an expiry is
    // valid.
    return refreshToken != null && (refreshTokenExpiration == null || refreshTokenExpiration.isAfter(DateTimeConversions.now().plusSeconds(60)));
  }

  @Override public boolean isResponseOk() {
    return isAccessTokenValid();
  }

  @Override public void postProcess() {
    // Fills the expiry only when it is missing. For example, expiresIn 3600 gives now plus 3600 s,
    // while a received access_token_expires_at is kept as is.
    if (accessTokenExpiration == null && expiresIn != null) {
      accessTokenExpiration = DateTimeConversions.now().plusSeconds(expiresIn);
    }
  }
}
