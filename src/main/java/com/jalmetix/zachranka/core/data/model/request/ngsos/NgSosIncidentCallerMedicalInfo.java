/*
 * Copies the user's medical flags from an NgSos into the medical part of an incident request and
 * stamps it with the time it was built. The six condition flags are taken as stored, and init
 * always sends regularPrescription as an empty string. The free-text other field is kept only when
 * it still has content after sanitising.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

import app.util.text.TextSanitizer;

@AutoValue public abstract class NgSosIncidentCallerMedicalInfo {

  public static NgSosIncidentCallerMedicalInfo create(Boolean deaf, Boolean blind, Boolean diabetes,
      Boolean speechIssues, Boolean heartIssues, Boolean lungsIssues, String regularPrescription,
      String other, LocalDateTime updated) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf, blind, diabetes, speechIssues,
        heartIssues, lungsIssues, regularPrescription, other, updated);
  }

  public static NgSosIncidentCallerMedicalInfo init(NgSos ngSos) {
    // TextSanitizer.sanitize is used only to test for emptiness. When the sanitized text is empty
    // the field becomes null; otherwise the original, unsanitized text is sent. For example, text
    // that sanitizes to nothing yields null, while any text with remaining content is passed
    // through exactly as the user entered it.
    String other = ngSos.getUser().medicalInfo() != null
        && !(TextSanitizer.sanitize(ngSos.getUser().medicalInfo().other()).isEmpty())
        ? ngSos.getUser().medicalInfo().other()
        : null;

    // The timestamp is taken when init runs. Two incidents built from the same NgSos at different
    // moments therefore differ in updated even when every flag matches.
    return create(
        ngSos.getUser().medicalInfo().deaf(),
        ngSos.getUser().medicalInfo().blind(),
        ngSos.getUser().medicalInfo().diabetes(),
        ngSos.getUser().medicalInfo().speechIssues(),
        ngSos.getUser().medicalInfo().heartIssues(),
        ngSos.getUser().medicalInfo().lungsIssues(),
        "",
        other,
        DateTimeConversions.now());
  }

  public static TypeAdapter<NgSosIncidentCallerMedicalInfo> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentCallerMedicalInfo.GsonTypeAdapter(gson);
  }

  /**
   * Written under hearingImpairment; speechIssues, heartIssues and lungsIssues likewise use
   * speechDefect, heart and lungs.
   */
  @SerializedName("hearingImpairment") public abstract Boolean deaf();

  @SerializedName("blind") public abstract Boolean blind();

  @SerializedName("diabetes") public abstract Boolean diabetes();

  @SerializedName("speechDefect") public abstract Boolean speechIssues();

  @SerializedName("heart") public abstract Boolean heartIssues();

  @SerializedName("lungs") public abstract Boolean lungsIssues();

  @SerializedName("regularPrescription") public abstract String regularPrescription();

  @Nullable @SerializedName("other") public abstract String other();

  @SerializedName("lastUpdatedUtc") public abstract LocalDateTime updated();

  public abstract NgSosIncidentCallerMedicalInfo withDeaf(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withBlind(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withDiabetes(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withSpeechIssues(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withHeartIssues(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withLungsIssues(Boolean value);

  public abstract NgSosIncidentCallerMedicalInfo withRegularPrescription(String value);

  public abstract NgSosIncidentCallerMedicalInfo withOther(String value);

  public abstract NgSosIncidentCallerMedicalInfo withUpdated(LocalDateTime value);
}
