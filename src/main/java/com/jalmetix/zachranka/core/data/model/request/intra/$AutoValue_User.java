/*
 * Converts User values to and from a JSON object whose keys are snake_case names, through the Gson
 * type adapter nested below. The constructor adds no state and hands all 21 property values to
 * $$AutoValue_User. Writing emits the keys in one fixed order. Reading gathers the values into
 * locals and then builds an AutoValue_User from them. Both directions get their per-type delegate
 * adapters from the same Gson instance on first use and cache them in shared volatile fields, so
 * each adapter is looked up about once per GsonTypeAdapter.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.io.IOException;
import java.util.List;

import app.model.AreaInfo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no fields or behaviour of its own. The only code is the constructor that forwards its
 * arguments and the nested adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Arguments go to the superclass in exactly the declared order. Sixteen of them are String,
   * Boolean or Integer, so two swapped arguments of the same type still compile and silently store
   * each value under the wrong property.
   */
  $AutoValue_User(final String deviceId, final String deviceName, final String appVersion,
                  final String systemVersion, final String platform, final Boolean isRegistered,
                  final Boolean isEmailPublic, final String language, final String name,
                  final String phone, final String email, final Integer birthYear,
                  final Integer weight, final Integer height, final String identificationNumber,
                  final String permanentResidence, final String fcmToken,
                  final MedicalInfo medicalInfo, final TemporaryInfo temporaryInfo,
                  final List<ContactPerson> contacts, final List<AreaInfo> areaInfos
  ) {
    super(deviceId, deviceName, appVersion, systemVersion,
            platform, isRegistered, isEmailPublic, language,
            name, phone, email, birthYear,
            weight, height, identificationNumber,
            permanentResidence, fcmToken, medicalInfo,
            temporaryInfo, contacts, areaInfos);
  }

  /**
   * Holds no per-object state. Serialization state lives in the JsonWriter or JsonReader passed to
   * each call, and the only fields are the Gson and the cached delegates.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {
    /**
     * The source of every delegate adapter, so the JSON for nested types follows whatever adapters
     * this Gson has registered.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled the first time a property of that type is written
     * or read. Because it is volatile, a stored reference is visible to other threads. Two threads
     * that both see null each fetch an adapter, and the later assignment remains.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    /**
     * The list caches are keyed by the parameterized element type, so the List<ContactPerson> and
     * List<AreaInfo> adapters never share a slot.
     */
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<List<AreaInfo>> listAreaInfoAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * A null User becomes a JSON null. Otherwise every property gets its key, and a null property
     * is written with nullValue. With a JsonWriter whose serializeNulls is off, that call drops
     * both the key and the value, so null properties are then absent from the output.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys here differ from the accessor names in three places: isRegistered is written
      // as "registered", isEmailPublic as "email_public" and areaInfos as "areas". The read switch
      // must use the same keys.
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, filled from Gson if it is null, and then
        // only the local is used. This ensures the write never goes through a null reference, even
        // if the field is read again between the check and the call.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.platform());
      }
      // Boolean values are written as JSON true or false literals, not as strings.
      jsonWriter.name("registered");
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("email_public");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      // birth_year, weight and height are written as JSON numbers by Gson's Integer adapter. For
      // example, 1985 becomes the number 1985, not the string "1985".
      jsonWriter.name("birth_year");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identification_number");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanent_residence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("fcm_token");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.fcmToken());
      }
      // Nested objects are written by whatever adapter Gson returns for MedicalInfo, so their
      // inner keys are defined outside this class.
      jsonWriter.name("medical_info");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
        if (medicalInfoAdapter == null) {
          this.medicalInfoAdapter = medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
        }
        medicalInfoAdapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporary_info");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
        if (temporaryInfoAdapter == null) {
          this.temporaryInfoAdapter = temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
        }
        temporaryInfoAdapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
        if (listContactPersonAdapter == null) {
          // TypeToken.getParameterized returns an untyped token, so getAdapter yields
          // TypeAdapter<?>. The cast to the list type is what the unchecked suppression on this
          // method covers.
          this.listContactPersonAdapter = listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(
                  TypeToken.getParameterized(List.class, ContactPerson.class)
          );
        }
        listContactPersonAdapter.write(jsonWriter, object.contacts());
      }
      // The key is "areas", not "area_infos", and read expects the same spelling.
      jsonWriter.name("areas");
      if (object.areaInfos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AreaInfo>> listAreaInfoAdapter = this.listAreaInfoAdapter;
        if (listAreaInfoAdapter == null) {
          this.listAreaInfoAdapter = listAreaInfoAdapter = (TypeAdapter<List<AreaInfo>>) this.gson.getAdapter(
                  TypeToken.getParameterized(List.class, AreaInfo.class)
          );
        }
        listAreaInfoAdapter.write(jsonWriter, object.areaInfos());
      }
      // Closes the object opened at the start. This happens only on the non-null path, because the
      // null path returned before beginObject.
      jsonWriter.endObject();
    }

    /**
     * Returns null when the JSON value is null. Otherwise the value must be an object, or
     * beginObject throws. Any key that is missing, null or unknown leaves its property null.
     */
    @SuppressWarnings({"unchecked","ConstantConditions"})
    @Override
    public User read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      
      // Consumes the opening brace. A non-object token at this point, such as an array, makes
      // JsonReader throw an IllegalStateException.
      jsonReader.beginObject();
      // All locals start null, so a key absent from the JSON reaches the constructor as null. For
      // example, {} yields a value whose 21 properties are all null.
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      Boolean isRegistered = null;
      Boolean isEmailPublic = null;
      String language = null;
      String name = null;
      String phone = null;
      String email = null;
      Integer birthYear = null;
      Integer weight = null;
      Integer height = null;
      String identificationNumber = null;
      String permanentResidence = null;
      String fcmToken = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      List<ContactPerson> contacts = null;
      List<AreaInfo> areaInfos = null;
      // Each case assigns its local, so a key that appears twice keeps its last value.
      // {"name":"A","name":"B"} ends with name "B".
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so {"phone":null} is read exactly like a
        // missing "phone" key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. A key such as "deviceId" or "Device_Id" falls
        // through to the default branch and is ignored.
        switch (jsonName) {
          case "device_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // The cast is a no-op because the adapter is already typed as String. It only mirrors
            // the pattern of the other cases.
            deviceId = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "device_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            deviceName = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "app_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            appVersion = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "system_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            systemVersion = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            platform = (String) stringAdapter.read(jsonReader);
            break;
          }
          // The JSON key "registered" fills the isRegistered local, matching the key that write
          // emits.
          case "registered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            isRegistered = (Boolean) booleanAdapter.read(jsonReader);
            break;
          }
          case "email_public": {
            // Uses the same cached booleanAdapter field as the "registered" case, only under a
            // shorter local name, so both keys share one delegate.
            TypeAdapter<Boolean> bAdapter = this.booleanAdapter;
            if (bAdapter == null) {
              this.booleanAdapter = bAdapter = this.gson.getAdapter(Boolean.class);
            }
            isEmailPublic = bAdapter.read(jsonReader);
            break;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            language = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            name = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            phone = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            email = (String) stringAdapter.read(jsonReader);
            break;
          }
          // Gson's Integer adapter reads the value as an int. A value that doesn't fit, such as
          // 1.5, makes the whole read fail with an exception rather than leaving birth_year null.
          case "birth_year": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            birthYear = (Integer) integerAdapter.read(jsonReader);
            break;
          }
          case "weight": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            weight = (Integer) integerAdapter.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            height = (Integer) integerAdapter.read(jsonReader);
            break;
          }
          case "identification_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            identificationNumber = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "permanent_residence": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            permanentResidence = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "fcm_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            fcmToken = (String) stringAdapter.read(jsonReader);
            break;
          }
          // Delegates nested parsing to Gson's MedicalInfo adapter. A failure inside that object
          // fails the whole User read.
          case "medical_info": {
            TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
            if (medicalInfoAdapter == null) {
              this.medicalInfoAdapter = medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
            }
            medicalInfo = (MedicalInfo) medicalInfoAdapter.read(jsonReader);
            break;
          }
          case "temporary_info": {
            TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
            if (temporaryInfoAdapter == null) {
              this.temporaryInfoAdapter = temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
            }
            temporaryInfo = (TemporaryInfo) temporaryInfoAdapter.read(jsonReader);
            break;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
            if (listContactPersonAdapter == null) {
              this.listContactPersonAdapter = listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(
                      TypeToken.getParameterized(List.class, ContactPerson.class)
              );
            }
            // The list comes back from Gson's collection adapter for List<ContactPerson>, so an
            // empty JSON array gives an empty list, not null.
            contacts = listContactPersonAdapter.read(jsonReader);
            break;
          }
          // Only the key "areas" fills areaInfos. A payload that uses "area_infos" falls to the
          // default branch and leaves the list null.
          case "areas": {
            TypeAdapter<List<AreaInfo>> listAreaInfoAdapter = this.listAreaInfoAdapter;
            if (listAreaInfoAdapter == null) {
              this.listAreaInfoAdapter = listAreaInfoAdapter = (TypeAdapter<List<AreaInfo>>) this.gson.getAdapter(
                      TypeToken.getParameterized(List.class, AreaInfo.class)
              );
            }
            areaInfos = listAreaInfoAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their full value, including nested objects and
          // arrays. This lets extra fields in a payload pass without breaking parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It is reached only after hasNext reports no more names in this
      // object.
      jsonReader.endObject();
      // Arguments follow the constructor's declared order. Any property not found in the JSON
      // arrives here as null.
      return new AutoValue_User(
              deviceId, deviceName, appVersion,
              systemVersion, platform, isRegistered,
              isEmailPublic, language, name,
              phone, email, birthYear,
              weight, height, identificationNumber,
              permanentResidence, fcmToken, medicalInfo,
              temporaryInfo, contacts, areaInfos
      );
    }

    /**
     * Produces the fixed text "TypeAdapter(User)", which depends on no instance state and
     * identifies the adapter in logs or debugger views.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TypeAdapter(").append("User").append(")");
      return sb.toString();
    }
  }
}
