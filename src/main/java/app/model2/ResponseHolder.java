/*
 * Wraps a GuardianAngel2 payload and reads through it: getOptions gives the payload's region and
 * getEndpoint gives that region's service configuration.
 */
package app.model2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.configuration.Configurative;
import app.deeplink.AppRegion;
import guardian.GuardianAngel2;

@AutoValue
public abstract class ResponseHolder {
	public abstract GuardianAngel2 getData();

	/**
	 * Calls getData on every use, so a null payload here, or a null region in getEndpoint, throws
	 * NullPointerException.
	 */
	public AppRegion getOptions() {
		return getData().getRegion();
	}

	public Configurative getEndpoint() {
		return getOptions().getServiceConfig();
	}

	public static ResponseHolder create(GuardianAngel2 data) {
		return new DrameTecDatasetImpl(data);
	}

	public static TypeAdapter<ResponseHolder> typeAdapter(Gson gson) {
		return new DrameTecDatasetValue.DrameTecDatasetAdapter(gson);
	}
}
