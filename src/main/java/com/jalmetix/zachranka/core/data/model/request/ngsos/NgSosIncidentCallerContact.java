/*
 * Maps each contact person of the NgSos user to a triple of name, phone number and email for the
 * incident request.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

@AutoValue public abstract class NgSosIncidentCallerContact {

  public static NgSosIncidentCallerContact create(String name, String phoneNumber, String email) {
    return new AutoValue_NgSosIncidentCallerContact(name, phoneNumber, email);
  }

  public static NgSosIncidentCallerContact init(ContactPerson person) {
    return create(person.name(), person.phone(), person.email());
  }

  /**
   * Returns a new mutable ArrayList with one entry per contact, in the order the user's contacts
   * iterate. A user with no contacts yields an empty list rather than null. The list is created
   * here and not shared with the NgSos, so adding to it does not change the user's contacts.
   */
  public static List<NgSosIncidentCallerContact> initList(NgSos ngSos) {
    List<NgSosIncidentCallerContact> contacts = new ArrayList<>();
    for (ContactPerson person : ngSos.getUser().contacts()) {
      contacts.add(init(person));
    }

    return contacts;
  }

  public static TypeAdapter<NgSosIncidentCallerContact> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentCallerContact.GsonTypeAdapter(gson);
  }

  @SerializedName("name") public abstract String name();

  @SerializedName("phoneNumber") public abstract String phoneNumber();

  @SerializedName("email") public abstract String email();

  public abstract NgSosIncidentCallerContact withName(String value);

  public abstract NgSosIncidentCallerContact withPhoneNumber(String value);

  public abstract NgSosIncidentCallerContact withEmail(String value);
}
