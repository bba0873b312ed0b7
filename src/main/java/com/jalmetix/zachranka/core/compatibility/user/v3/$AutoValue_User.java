/*
 * Converts User values to and from JSON objects through Gson. The constructor only forwards all
 * nineteen property values to the superclass in declaration order, and the nested GsonTypeAdapter
 * does the JSON work. Its read method walks the object's keys, sends each name to a delegate
 * adapter for that property's type, and collects the values in locals, building one User at the
 * end. Its write method emits every property in a fixed order. Both methods share the same lazily
 * filled delegate-adapter fields, so whichever runs first for a given type does the Gson lookup
 * for both.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

import app.deeplink.Language;

/**
 * Adds no fields of its own; apart from the nested adapter it only declares the forwarding
 * constructor.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * The parameter order must match the superclass exactly. Neighbouring parameters share types
   * (six Strings, three Integers, two Booleans), so a swapped pair would still compile but would
   * store values under the wrong property.
   */
  $AutoValue_User(
      final long schemaVersion,
      final Boolean isRegistered,
      final String name,
      final String phone,
      final String email,
      final Integer birthYear,
      final Integer weight,
      final Integer height,
      final String identificationNumber,
      final String permanentResidence,
      final Language preferredLanguage,
      final Boolean isEmailPublic,
      final String fcmToken,
      final LocalDateTime lastSync,
      final Set<Integer> notificationAreas,
      final List<ContactPerson> contacts,
      final MedicalInfo medicalInfo,
      final TemporaryInfo temporaryInfo,
      final OAuthResponse intraOAuth) {
    super(
        schemaVersion,
        isRegistered,
        name,
        phone,
        email,
        birthYear,
        weight,
        height,
        identificationNumber,
        permanentResidence,
        preferredLanguage,
        isEmailPublic,
        fcmToken,
        lastSync,
        notificationAreas,
        contacts,
        medicalInfo,
        temporaryInfo,
        intraOAuth);
  }

  /**
   * Reads and writes a User as a JSON object with one key per property. Delegate adapters are
   * looked up lazily from the supplied Gson, so any adapters registered there for Language,
   * LocalDateTime or the nested types are the ones used.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    private final Gson gson;
    /**
     * Each delegate field starts null, is filled on first use by read or write, and is then
     * reused. Volatile makes a filled field visible to other threads. If two threads race on a
     * null field, both call getAdapter and the later assignment wins, which costs only an extra
     * lookup. The fields are per Java type, not per property: string_adapter serves six
     * properties, integer_adapter three and boolean__adapter two.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Language> language_adapter;
    /**
     * The Set and List fields hold adapters for parameterized types, which are fetched with a
     * TypeToken rather than a Class. This lets Gson decode the elements as Integer and
     * ContactPerson instead of as untyped values.
     */
    private volatile TypeAdapter<Set<Integer>> set__integer_adapter;
    private volatile TypeAdapter<List<ContactPerson>> list__contactPerson_adapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfo_adapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfo_adapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponse_adapter;
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;

    /**
     * The constructor makes no lookups; the first read or write that needs each type does that
     * work.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "User" + ")";
    }

    /**
     * Accepts either a JSON null or an object; any other token makes beginObject throw
     * IllegalStateException. It consumes exactly one value from the reader and leaves it
     * positioned after that value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public User read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull so the reader moves past it, and read then
      // returns null instead of a User.
      if (jsonReader.peek() != JsonToken.NULL) {
        jsonReader.beginObject();
      } else {
        jsonReader.nextNull();
        return null;
      }
      // These are the defaults for keys absent from the JSON: schemaVersion is a primitive and
      // falls back to 0, and every other property falls back to null. For example, {"name":"x"}
      // yields schemaVersion 0, name "x" and the other seventeen properties null.
      long schemaVersion = 0;
      Boolean isRegistered = null;
      String name = null;
      String phone = null;
      String email = null;
      Integer birthYear = null;
      Integer weight = null;
      Integer height = null;
      String identificationNumber = null;
      String permanentResidence = null;
      Language preferredLanguage = null;
      Boolean isEmailPublic = null;
      String fcmToken = null;
      LocalDateTime lastSync = null;
      Set<Integer> notificationAreas = null;
      List<ContactPerson> contacts = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse intraOAuth = null;
      // Keys may arrive in any order. If a key is repeated in the object, the later value
      // overwrites the earlier one, so the last occurrence wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped before the switch, so delegate adapters
        // never see a null token and the property keeps its default. {"schemaVersion":null}
        // therefore still gives 0, not an error.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched case-sensitively, so "Name" falls to the default branch. Each case
        // reads exactly one value and then continues with the next key.
        switch (_name) {
          case "schemaVersion": {
            // The volatile field is read once into a local so that the null check and the read
            // call use the same reference; a freshly fetched adapter is then written back to the
            // field. The same pattern repeats in every case below and in write.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The boxed Long read here is unboxed into the primitive. It can never be null at this
            // point, because null tokens were skipped before the switch.
            schemaVersion = long__adapter.read(jsonReader);
            continue;
          }
          case "isRegistered": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isRegistered = boolean__adapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            continue;
          }
          case "phone": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            phone = string_adapter.read(jsonReader);
            continue;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            email = string_adapter.read(jsonReader);
            continue;
          }
          case "birthYear": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            birthYear = integer_adapter.read(jsonReader);
            continue;
          }
          case "weight": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            weight = integer_adapter.read(jsonReader);
            continue;
          }
          case "height": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            height = integer_adapter.read(jsonReader);
            continue;
          }
          case "identificationNumber": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            identificationNumber = string_adapter.read(jsonReader);
            continue;
          }
          case "permanentResidence": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            permanentResidence = string_adapter.read(jsonReader);
            continue;
          }
          case "preferredLanguage": {
            TypeAdapter<Language> language_adapter = this.language_adapter;
            if (language_adapter == null) {
              this.language_adapter = language_adapter = gson.getAdapter(Language.class);
            }
            preferredLanguage = language_adapter.read(jsonReader);
            continue;
          }
          case "isEmailPublic": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isEmailPublic = boolean__adapter.read(jsonReader);
            continue;
          }
          case "fcmToken": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            fcmToken = string_adapter.read(jsonReader);
            continue;
          }
          case "lastSync": {
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            lastSync = localDateTime_adapter.read(jsonReader);
            continue;
          }
          case "notificationAreas": {
            TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
            if (set__integer_adapter == null) {
              // getParameterized returns a wildcard-typed token, so the adapter is cast through
              // the raw TypeAdapter to the declared Set<Integer> type. This unchecked conversion
              // is what the method's SuppressWarnings covers. The concrete Set implementation is
              // whatever Gson's collection adapter builds.
              this.set__integer_adapter = set__integer_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
            }
            notificationAreas = set__integer_adapter.read(jsonReader);
            continue;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
            if (list__contactPerson_adapter == null) {
              this.list__contactPerson_adapter = list__contactPerson_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
            }
            contacts = list__contactPerson_adapter.read(jsonReader);
            continue;
          }
          case "medicalInfo": {
            TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
            if (medicalInfo_adapter == null) {
              this.medicalInfo_adapter = medicalInfo_adapter = gson.getAdapter(MedicalInfo.class);
            }
            medicalInfo = medicalInfo_adapter.read(jsonReader);
            continue;
          }
          case "temporaryInfo": {
            TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
            if (temporaryInfo_adapter == null) {
              this.temporaryInfo_adapter = temporaryInfo_adapter = gson.getAdapter(TemporaryInfo.class);
            }
            temporaryInfo = temporaryInfo_adapter.read(jsonReader);
            continue;
          }
          case "intraOAuth": {
            TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
            if (oAuthResponse_adapter == null) {
              this.oAuthResponse_adapter = oAuthResponse_adapter = gson.getAdapter(OAuthResponse.class);
            }
            intraOAuth = oAuthResponse_adapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped with skipValue, which consumes a whole nested object or
          // array as well, so extra keys do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop; it consumes the closing brace so the caller's next read
      // starts at the following token.
      jsonReader.endObject();
      // All values are collected first and the User is built only once, so a read that throws
      // partway returns no half-filled object.
      return new AutoValue_User(
          schemaVersion,
          isRegistered,
          name,
          phone,
          email,
          birthYear,
          weight,
          height,
          identificationNumber,
          permanentResidence,
          preferredLanguage,
          isEmailPublic,
          fcmToken,
          lastSync,
          notificationAreas,
          contacts,
          medicalInfo,
          temporaryInfo,
          intraOAuth);
    }

    /**
     * Keys are written in a fixed order and use the same names that read accepts. Output from
     * write fed back to read therefore restores the same property values, provided the delegate
     * adapters round-trip.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final User object) throws IOException {
      // A null User becomes a JSON null, mirroring how read handles a top-level null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // schemaVersion is a primitive long, so it is always written as a number with no null
      // branch; a value of 0 is written as 0.
      jsonWriter.name("schemaVersion");
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      long__adapter.write(jsonWriter, object.schemaVersion());
      jsonWriter.name("isRegistered");
      // Each nullable property writes its key and then nullValue when the value is absent.
      // JsonWriter drops such a name-and-null pair when its serializeNulls setting is false, so
      // whether null keys appear depends on how the writer was configured. Read treats an absent
      // key and an explicit null the same way.
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.phone());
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
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Language> language_adapter = this.language_adapter;
        if (language_adapter == null) {
          this.language_adapter = language_adapter = gson.getAdapter(Language.class);
        }
        language_adapter.write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.fcmToken());
      }
      jsonWriter.name("lastSync");
      if (object.lastSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.lastSync());
      }
      jsonWriter.name("notificationAreas");
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
        if (set__integer_adapter == null) {
          // This uses the same raw-cast lookup as read. Because both methods share the field, an
          // adapter fetched here is reused by later reads.
          this.set__integer_adapter = set__integer_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
        }
        set__integer_adapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
        if (list__contactPerson_adapter == null) {
          this.list__contactPerson_adapter = list__contactPerson_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
        }
        list__contactPerson_adapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
        if (medicalInfo_adapter == null) {
          this.medicalInfo_adapter = medicalInfo_adapter = gson.getAdapter(MedicalInfo.class);
        }
        medicalInfo_adapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
        if (temporaryInfo_adapter == null) {
          this.temporaryInfo_adapter = temporaryInfo_adapter = gson.getAdapter(TemporaryInfo.class);
        }
        temporaryInfo_adapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
        if (oAuthResponse_adapter == null) {
          this.oAuthResponse_adapter = oAuthResponse_adapter = gson.getAdapter(OAuthResponse.class);
        }
        oAuthResponse_adapter.write(jsonWriter, object.intraOAuth());
      }
      // The object is closed only after all nineteen keys, so a delegate adapter that throws
      // midway leaves the writer inside an unclosed object.
      jsonWriter.endObject();
    }
  }

}
