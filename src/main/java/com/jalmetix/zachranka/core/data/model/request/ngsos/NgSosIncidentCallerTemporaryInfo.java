/*
 * Passes the user's temporary message and its expiry time into an incident request, but only while
 * that information is valid.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

@AutoValue public abstract class NgSosIncidentCallerTemporaryInfo {

  public static NgSosIncidentCallerTemporaryInfo create(String message, LocalDateTime validUntil) {
    return new AutoValue_NgSosIncidentCallerTemporaryInfo(message, validUntil);
  }

  public static NgSosIncidentCallerTemporaryInfo init(NgSos ngSos) {

    // Validity is decided by isValid on the stored temporary info. When it fails, init returns
    // null and the caller's temporaryInfo stays null, so no invalid message is included.
    if(!ngSos.getUser().temporaryInfo().isValid()) {
      return null;
    }

    return create(
        ngSos.getUser().temporaryInfo().text(),
        ngSos.getUser().temporaryInfo().validUntil());
  }

  public static TypeAdapter<NgSosIncidentCallerTemporaryInfo> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentCallerTemporaryInfo.GsonTypeAdapter(gson);
  }

  /**
   * Written under the JSON keys message and validUntilUtc.
   */
  @SerializedName("message") public abstract String text();

  @SerializedName("validUntilUtc") public abstract LocalDateTime validUntil();

  public abstract NgSosIncidentCallerTemporaryInfo withText(String value);

  public abstract NgSosIncidentCallerTemporaryInfo withValidUntil(LocalDateTime value);
}
