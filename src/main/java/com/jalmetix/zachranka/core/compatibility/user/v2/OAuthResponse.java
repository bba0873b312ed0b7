/*
 * Holds an OAuth token response as mutable public fields filled from JSON, and judges whether its
 * tokens are still usable. postProcess turns a relative expires_in into an absolute access expiry,
 * which isAccessTokenValid, and so isResponseOk, depend on.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

public class OAuthResponse implements NetworkResponse, PostProcessingEnabler.PostProcessable {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("access_token_expires_at")
    public LocalDateTime accessTokenExpiration;

    @SerializedName("expires_in")
    public Long expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("refresh_token_expires_at")
    public LocalDateTime refreshTokenExpiration;

    @SerializedName("token_type")
    public String tokenType;

    /**
     * True only if the access token expires more than 60 seconds from now, so one expiring in 30
     * seconds already counts as invalid.
     */
    public boolean isAccessTokenValid() {
        return accessToken != null && accessTokenExpiration != null && accessTokenExpiration.isAfter(DateTimeConversions.now().plusSeconds(60));
    }

    /**
     * A missing refresh expiry is read as no expiry, so a refresh token without one stays valid.
     */
    public boolean isRefreshTokenValid() {
        return refreshToken != null && (refreshTokenExpiration == null || refreshTokenExpiration.isAfter(DateTimeConversions.now().plusSeconds(60)));
    }

    @Override
    public boolean isResponseOk() {
        return isAccessTokenValid();
    }

    /**
     * Fills the access expiry only when the absolute time is absent, e.g. expiresIn 3600 becomes
     * now plus one hour. An expiry already given in the JSON is kept.
     */
    @Override
    public void postProcess() {
        if (accessTokenExpiration == null && expiresIn != null) {
            accessTokenExpiration = DateTimeConversions.now().plusSeconds(expiresIn);
        }
    }
}
