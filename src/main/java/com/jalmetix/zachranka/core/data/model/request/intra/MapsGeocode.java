/*
 * Holds a geocoding request body of query text, language and result limit. init copies a
 * MapsGeocode2's address into query together with its language and limit, and typeAdapter gives
 * Gson the adapter that writes the keys query, language and limit.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.model2.MapsGeocode2;

@AutoValue
public abstract class MapsGeocode {
	//@formatter:off
	@SerializedName("query") public abstract String query();
	@SerializedName("language") public abstract String language();
	@SerializedName("limit") public abstract int limit();

	public abstract MapsGeocode withQuery(String value);
	public abstract MapsGeocode withLanguage(String value);
	public abstract MapsGeocode withLimit(int value);
	//@formatter:on

	public static MapsGeocode create(String query, String language, int limit) {
		return new AutoValue_MapsGeocode(query, language, limit);
	}

	/**
	 * The address becomes the query unchanged, with no trimming or other processing.
	 */
	public static MapsGeocode init(MapsGeocode2 mapsGeocode) {
		return create(mapsGeocode.getAddress(), mapsGeocode.getLanguage(), mapsGeocode.getLimit());
	}

	public static TypeAdapter<MapsGeocode> typeAdapter(Gson gson) {
		return new $AutoValue_MapsGeocode.GsonTypeAdapter(gson);
	}
}
