/*
 * An immutable value of four strings (client id, device id, grant type and refresh token) built
 * through create. Gson serializes it through the generated $AutoValue_AuthInfo.GsonTypeAdapter,
 * which typeAdapter supplies, under the snake_case keys named on the accessors.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AuthInfo {

	/**
	 * All four parameters are String, so arguments passed in the wrong order compile and end up in
	 * the wrong property.
	 */
	public static AuthInfo create(final String clientId,
	                              final String deviceId,
	                              final String grantType,
	                              final String refreshToken) {
		return new AutoValue_AuthInfo(clientId, deviceId, grantType, refreshToken);
	}

	public static TypeAdapter<AuthInfo> typeAdapter(Gson gson) {
		return new $AutoValue_AuthInfo.GsonTypeAdapter(gson);
	}

	/**
	 * Sets the JSON key for each accessor, so clientId is sent as "client_id", and likewise for
	 * the other three.
	 */
	@SerializedName("client_id")
	public abstract String clientId();

	@SerializedName("device_id")
	public abstract String deviceId();

	@SerializedName("grant_type")
	public abstract String grantType();

	@SerializedName("refresh_token")
	public abstract String refreshToken();

	public abstract AuthInfo withClientId(String clientId);

	public abstract AuthInfo withDeviceId(String deviceId);

	public abstract AuthInfo withGrantType(String grantType);

	public abstract AuthInfo withRefreshToken(String refreshToken);
}
