/*
 * Converts a caller record to and from JSON with Gson. `read` walks one JSON object key by key,
 * holds the eleven properties in locals and builds an AutoValue_NgSosIncidentCaller from them.
 * `write` emits the same eleven keys in a fixed order. The residence, contact list, medical info
 * and temporary info values are passed to whatever adapters the injected Gson resolves for those
 * types, so their JSON shape is decided there. Each delegate adapter is looked up once per type
 * and then reused by every property of that type, in both directions.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentCaller extends $$AutoValue_NgSosIncidentCaller {

  /**
   * Parameter order must match the superclass constructor and the `new
   * AutoValue_NgSosIncidentCaller(...)` call in `read`. Four neighbouring parameters are Strings
   * (fullName, gender, email, identificationNumber), so reordering them would still compile but
   * silently swap values.
   */
  $AutoValue_NgSosIncidentCaller(
      List<String> phoneNumbers,
      String fullName,
      String gender,
      String email,
      String identificationNumber,
      List<String> languages,
      Integer age,
      NgSosIncidentCallerPermanentResidence permanentResidence,
      List<NgSosIncidentCallerContact> contacts,
      NgSosIncidentCallerMedicalInfo medicalInfo,
      NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    super(phoneNumbers, fullName, gender, email, identificationNumber, languages, age,
        permanentResidence, contacts, medicalInfo, temporaryInfo);
  }

  /**
   * Maps NgSosIncidentCaller to and from a JSON object under the @SerializedName keys. Delegate
   * adapters are fetched lazily from gson and cached in volatile fields; two threads racing only
   * repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCaller> {

    /**
     * Shared by both phoneNumbers and languages, so one lookup serves both keys.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * One adapter serves all four String properties: fullName, gender, email and
     * identificationNumber.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<NgSosIncidentCallerPermanentResidence> ngSosIncidentCallerPermanentResidence_adapter;
    private volatile TypeAdapter<List<NgSosIncidentCallerContact>> list__ngSosIncidentCallerContact_adapter;
    private volatile TypeAdapter<NgSosIncidentCallerMedicalInfo> ngSosIncidentCallerMedicalInfo_adapter;
    private volatile TypeAdapter<NgSosIncidentCallerTemporaryInfo> ngSosIncidentCallerTemporaryInfo_adapter;
    /**
     * Every delegate comes from this instance, so the nested types and Integer are encoded by
     * whatever adapters were registered on it.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentCaller" + ")";
    }

    /**
     * The cast is needed because TypeToken.getParameterized returns a wildcard token, so
     * getAdapter yields TypeAdapter<?>.
     */
    @SuppressWarnings("unchecked")
    @Override
    public NgSosIncidentCaller read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null caller, not an object with null
      // properties.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // JsonReader throws here if the next token is not an object, for example an array.
      jsonReader.beginObject();
      // Every property starts as null, so keys absent from the JSON stay null. For example,
      // {"age":30} produces a caller with only age set.
      List<String> phoneNumbers = null;
      String fullName = null;
      String gender = null;
      String email = null;
      String identificationNumber = null;
      List<String> languages = null;
      Integer age = null;
      NgSosIncidentCallerPermanentResidence permanentResidence = null;
      List<NgSosIncidentCallerContact> contacts = null;
      NgSosIncidentCallerMedicalInfo medicalInfo = null;
      NgSosIncidentCallerTemporaryInfo temporaryInfo = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the local unchanged. With
        // {"email":"a","email":null} the email stays "a", whereas a later non-null duplicate would
        // overwrite it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. Note "fullname" with a lowercase n,
        // "insuranceNumber" filling identificationNumber, "medicData" filling medicalInfo and
        // "temporaryInformation" filling temporaryInfo.
        switch (_name) {
          case "phoneNumbers":
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              // Builds the List<String> type at runtime, because a class literal cannot carry the
              // element type.
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            phoneNumbers = list__string_adapter.read(jsonReader);
            break;
          case "fullname":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            fullName = string_adapter.read(jsonReader);
            break;
          case "gender":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            gender = string_adapter1.read(jsonReader);
            break;
          case "email":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            email = string_adapter2.read(jsonReader);
            break;
          case "insuranceNumber":
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            identificationNumber = string_adapter3.read(jsonReader);
            break;
          case "languages":
            TypeAdapter<List<String>> list__string_adapter1 = this.list__string_adapter;
            if (list__string_adapter1 == null) {
              this.list__string_adapter = list__string_adapter1 = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            languages = list__string_adapter1.read(jsonReader);
            break;
          case "age":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            age = integer_adapter.read(jsonReader);
            break;
          case "permanentResidence":
            TypeAdapter<NgSosIncidentCallerPermanentResidence> ngSosIncidentCallerPermanentResidence_adapter = this.ngSosIncidentCallerPermanentResidence_adapter;
            if (ngSosIncidentCallerPermanentResidence_adapter == null) {
              this.ngSosIncidentCallerPermanentResidence_adapter = ngSosIncidentCallerPermanentResidence_adapter = gson.getAdapter(NgSosIncidentCallerPermanentResidence.class);
            }
            permanentResidence = ngSosIncidentCallerPermanentResidence_adapter.read(jsonReader);
            break;
          case "contacts":
            TypeAdapter<List<NgSosIncidentCallerContact>> list__ngSosIncidentCallerContact_adapter = this.list__ngSosIncidentCallerContact_adapter;
            if (list__ngSosIncidentCallerContact_adapter == null) {
              // Each element of the contacts array is read by the adapter gson resolves for
              // NgSosIncidentCallerContact.
              this.list__ngSosIncidentCallerContact_adapter = list__ngSosIncidentCallerContact_adapter = (TypeAdapter<List<NgSosIncidentCallerContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, NgSosIncidentCallerContact.class));
            }
            contacts = list__ngSosIncidentCallerContact_adapter.read(jsonReader);
            break;
          case "medicData":
            TypeAdapter<NgSosIncidentCallerMedicalInfo> ngSosIncidentCallerMedicalInfo_adapter = this.ngSosIncidentCallerMedicalInfo_adapter;
            if (ngSosIncidentCallerMedicalInfo_adapter == null) {
              this.ngSosIncidentCallerMedicalInfo_adapter = ngSosIncidentCallerMedicalInfo_adapter = gson.getAdapter(NgSosIncidentCallerMedicalInfo.class);
            }
            medicalInfo = ngSosIncidentCallerMedicalInfo_adapter.read(jsonReader);
            break;
          case "temporaryInformation":
            TypeAdapter<NgSosIncidentCallerTemporaryInfo> ngSosIncidentCallerTemporaryInfo_adapter = this.ngSosIncidentCallerTemporaryInfo_adapter;
            if (ngSosIncidentCallerTemporaryInfo_adapter == null) {
              this.ngSosIncidentCallerTemporaryInfo_adapter = ngSosIncidentCallerTemporaryInfo_adapter = gson.getAdapter(NgSosIncidentCallerTemporaryInfo.class);
            }
            temporaryInfo = ngSosIncidentCallerTemporaryInfo_adapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped together with their whole value, including nested
            // objects or arrays, so extra server fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace; without it an enclosing reader would be left inside this
      // object.
      jsonReader.endObject();
      // Argument order follows the constructor; identificationNumber is the value read from
      // "insuranceNumber".
      return new AutoValue_NgSosIncidentCaller(phoneNumbers, fullName, gender, email,
          identificationNumber, languages, age, permanentResidence, contacts, medicalInfo,
          temporaryInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCaller object) throws IOException {
      // A null caller is written as a JSON null, mirroring the null case in `read`.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written in this fixed order, with nullValue for a null property. Whether such
      // a key survives depends on the writer's serializeNulls setting. For example, a caller with
      // only age 30 becomes {"age":30} when nulls are not serialized, or all eleven keys when they
      // are.
      jsonWriter.beginObject();
      jsonWriter.name("phoneNumbers");
      if (object.phoneNumbers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.phoneNumbers());
      }
      jsonWriter.name("fullname");
      if (object.fullName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.fullName());
      }
      jsonWriter.name("gender");
      if (object.gender() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.gender());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      // Written under the same key that `read` maps to identificationNumber, so a write followed
      // by a read keeps the value.
      jsonWriter.name("insuranceNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("languages");
      if (object.languages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.languages());
      }
      jsonWriter.name("age");
      if (object.age() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.age());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentCallerPermanentResidence> ngSosIncidentCallerPermanentResidence_adapter = this.ngSosIncidentCallerPermanentResidence_adapter;
        if (ngSosIncidentCallerPermanentResidence_adapter == null) {
          this.ngSosIncidentCallerPermanentResidence_adapter = ngSosIncidentCallerPermanentResidence_adapter = gson.getAdapter(NgSosIncidentCallerPermanentResidence.class);
        }
        ngSosIncidentCallerPermanentResidence_adapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NgSosIncidentCallerContact>> list__ngSosIncidentCallerContact_adapter = this.list__ngSosIncidentCallerContact_adapter;
        if (list__ngSosIncidentCallerContact_adapter == null) {
          this.list__ngSosIncidentCallerContact_adapter = list__ngSosIncidentCallerContact_adapter = (TypeAdapter<List<NgSosIncidentCallerContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, NgSosIncidentCallerContact.class));
        }
        list__ngSosIncidentCallerContact_adapter.write(jsonWriter, object.contacts());
      }
      // The medicalInfo property uses the "medicData" key, matching the read side.
      jsonWriter.name("medicData");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentCallerMedicalInfo> ngSosIncidentCallerMedicalInfo_adapter = this.ngSosIncidentCallerMedicalInfo_adapter;
        if (ngSosIncidentCallerMedicalInfo_adapter == null) {
          this.ngSosIncidentCallerMedicalInfo_adapter = ngSosIncidentCallerMedicalInfo_adapter = gson.getAdapter(NgSosIncidentCallerMedicalInfo.class);
        }
        ngSosIncidentCallerMedicalInfo_adapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInformation");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentCallerTemporaryInfo> ngSosIncidentCallerTemporaryInfo_adapter = this.ngSosIncidentCallerTemporaryInfo_adapter;
        if (ngSosIncidentCallerTemporaryInfo_adapter == null) {
          this.ngSosIncidentCallerTemporaryInfo_adapter = ngSosIncidentCallerTemporaryInfo_adapter = gson.getAdapter(NgSosIncidentCallerTemporaryInfo.class);
        }
        ngSosIncidentCallerTemporaryInfo_adapter.write(jsonWriter, object.temporaryInfo());
      }
      // Closes the object opened above; each name written in between must be followed by exactly
      // one value.
      jsonWriter.endObject();
    }
  }
}
