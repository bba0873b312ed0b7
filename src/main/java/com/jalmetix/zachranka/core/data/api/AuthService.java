package com.jalmetix.zachranka.core.data.api;

import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * OAuth token endpoint of the intra backend. It is called without a token; AuthManager asks it for
 * an "implicit" grant tied to the device or for a "refresh_token" grant.
 */
public interface AuthService {

    @POST("oauth/token")
    Single<Result<OAuthResponse>> postAuthToken(@Body AuthInfo authInfo);

}
