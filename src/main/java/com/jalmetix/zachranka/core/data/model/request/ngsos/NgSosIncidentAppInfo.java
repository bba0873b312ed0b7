/*
 * Carries the app part of an incident request as four strings: a region code, an app type, the app
 * version and a language code. init takes the region from the default AppRegion and uses the fixed
 * type Mobile. The version and language code come from the NgSos device.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

import app.deeplink.AppRegion;

@AutoValue
public abstract class NgSosIncidentAppInfo {

  public static NgSosIncidentAppInfo create(String region, String type, String version,
      String language) {
    return new AutoValue_NgSosIncidentAppInfo(region, type, version, language);
  }

  public static NgSosIncidentAppInfo init(NgSos ngSos) {
    // Only the version and the language depend on the NgSos; the region and the type are taken
    // independently of it.
    return create(AppRegion.getDefault().getCodeText(), "Mobile",
        ngSos.getDevice().appVersion(),
        ngSos.getDevice().language().getCode());
  }

  public static TypeAdapter<NgSosIncidentAppInfo> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentAppInfo.GsonTypeAdapter(gson);
  }

  /**
   * The region is written under the JSON key code, not region.
   */
  @SerializedName("code") public abstract String region();

  @SerializedName("type") public abstract String type();

  @SerializedName("version") public abstract String version();

  @SerializedName("language") public abstract String language();

  public abstract NgSosIncidentAppInfo withType(String value);

  public abstract NgSosIncidentAppInfo withVersion(String value);

  public abstract NgSosIncidentAppInfo withLanguage(String value);

  public abstract NgSosIncidentAppInfo withRegion(String value);
}
