/*
 * Wraps the user's permanent residence text as the two-line address of an incident request, or
 * yields null when there is none.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

@AutoValue public abstract class NgSosIncidentCallerPermanentResidence {

  public static NgSosIncidentCallerPermanentResidence create(String addressLine1,
      String addressLine2) {
    return new AutoValue_NgSosIncidentCallerPermanentResidence(addressLine1, addressLine2);
  }

  public static NgSosIncidentCallerPermanentResidence init(NgSos ngSos) {
    // Null and the empty string both count as no residence, and in that case the caller's Nullable
    // permanentResidence accessor returns null.
    if (ngSos.getUser().permanentResidence() != null && !ngSos.getUser()
        .permanentResidence()
        .isEmpty()) {
      // The whole stored residence goes into line one and line two is always empty, since the
      // NgSos holds the address as a single string.
      return create(ngSos.getUser().permanentResidence(), "");
    } else {
      return null;
    }
  }

  public static TypeAdapter<NgSosIncidentCallerPermanentResidence> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentCallerPermanentResidence.GsonTypeAdapter(gson);
  }

  @SerializedName("userAddressLine1") public abstract String addressLine1();

  @SerializedName("userAddressLine2") public abstract String addressLine2();

  public abstract NgSosIncidentCallerPermanentResidence withAddressLine1(String value);

  public abstract NgSosIncidentCallerPermanentResidence withAddressLine2(String value);
}
