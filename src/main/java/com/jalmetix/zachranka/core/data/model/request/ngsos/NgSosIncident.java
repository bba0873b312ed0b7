/*
 * Describes an incident request as an immutable value that Gson can serialise, nesting the app,
 * device, caller, classification and position parts. init assembles a complete request from an
 * NgSos by delegating each nested part to that part's own init method. create instead takes every
 * part directly. typeAdapter supplies the Gson adapter that reads and writes the JSON keys named
 * in the SerializedName annotations.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

import emergency.EmergencyService;

@AutoValue public abstract class NgSosIncident {

  public static NgSosIncident create(String identifier, NgSosIncidentAppInfo appInfo,
      NgSosIncidentDeviceInfo deviceInfo, NgSosIncidentCaller caller,
      NgSosIncidentClassification classification, NgSosIncidentPosition position,
      List<String> phoneNumberVerificationTokens, EmergencyService emergencyService) {
    return new AutoValue_NgSosIncident(identifier, appInfo, deviceInfo, caller, classification,
        position, phoneNumberVerificationTokens, emergencyService);
  }

  /**
   * The identifier comes from the NgSos incident, the verification token list starts empty and the
   * emergency service is fixed to EMERGENCY_MEDICAL. Both can be replaced afterwards with
   * withPhoneNumberVerificationTokens and withEmergencyService. Collections.emptyList is
   * immutable, so tokens must be supplied through the with method rather than added to the
   * returned list.
   */
  public static NgSosIncident init(NgSos ngSos) {
    EmergencyService emergencyService = EmergencyService.EMERGENCY_MEDICAL;

    return create(
        ngSos.getIncident().identifier(),
        NgSosIncidentAppInfo.init(ngSos),
        NgSosIncidentDeviceInfo.init(ngSos),
        NgSosIncidentCaller.init(ngSos),
        NgSosIncidentClassification.init(ngSos),
        NgSosIncidentPosition.init(ngSos),
        Collections.emptyList(),
        emergencyService);
  }

  public static TypeAdapter<NgSosIncident> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncident.GsonTypeAdapter(gson);
  }

  /**
   * The JSON key differs from the accessor name: this value is written as requestedIncidentId.
   */
  @SerializedName("requestedIncidentId") public abstract String identifier();

  @SerializedName("appInfo") public abstract NgSosIncidentAppInfo appInfo();

  @SerializedName("deviceInfo") public abstract NgSosIncidentDeviceInfo deviceInfo();

  @SerializedName("caller") public abstract NgSosIncidentCaller caller();

  @SerializedName("classification")
  public abstract NgSosIncidentClassification classification();

  @SerializedName("position") public abstract NgSosIncidentPosition position();

  @SerializedName("phoneNumberVerificationTokens")
  public abstract List<String> phoneNumberVerificationTokens();

  /**
   * Likewise written under requestedEmergencyService rather than emergencyService.
   */
  @SerializedName("requestedEmergencyService")
  public abstract EmergencyService emergencyService();

  public abstract NgSosIncident withIdentifier(String value);

  public abstract NgSosIncident withAppInfo(NgSosIncidentAppInfo value);

  public abstract NgSosIncident withDeviceInfo(NgSosIncidentDeviceInfo value);

  public abstract NgSosIncident withCaller(NgSosIncidentCaller value);

  public abstract NgSosIncident withClassification(NgSosIncidentClassification value);

  public abstract NgSosIncident withPosition(NgSosIncidentPosition value);

  public abstract NgSosIncident withPhoneNumberVerificationTokens(List<String> value);

  public abstract NgSosIncident withEmergencyService(EmergencyService value);
}
