/*
 * Maps a user record to and from a JSON object through Gson. The abstract class only forwards its
 * nineteen constructor values to its superclass, while the nested GsonTypeAdapter does the JSON
 * work. Its read method walks the object's keys, fills one local per known key and builds an
 * AutoValue_User at the end, and its write method emits every key in a fixed order. Both
 * directions share the adapter's lazily fetched delegate adapters, one per value type, so the key
 * names and types in read and write must be kept in step.
 */
package com.jalmetix.zachranka.core.data.model.user;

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
 * Adds no state of its own; it holds only a pass-through constructor and the nested JSON adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Arguments are positional and several share a type (six Strings, three Integers, two Booleans),
   * so the order here must match the superclass constructor exactly; a swap would still compile
   * and store values in the wrong fields.
   */
  $AutoValue_User(
      long schemaVersion,
      Boolean isRegistered,
      String name,
      String phone,
      String email,
      Integer birthYear,
      Integer weight,
      Integer height,
      String identificationNumber,
      String permanentResidence,
      Language preferredLanguage,
      Boolean isEmailPublic,
      String fcmToken,
      LocalDateTime lastSync,
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuth) {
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
   * Reads and writes User JSON using delegate adapters obtained from the Gson instance passed in.
   * Delegates are fetched on first use rather than in the constructor, so a value type is only
   * resolved once a JSON key or value of that type actually occurs.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {
    /**
     * Source of every delegate adapter; whatever adapters are registered on it, for example for
     * Language or LocalDateTime, decide how those values look in JSON.
     */
    private final Gson gson;
    /**
     * Lazily filled caches, one per value type. Types used by several keys share one field, e.g.
     * stringAdapter serves name, phone, email, identificationNumber, permanentResidence and
     * fcmToken. Each use copies the volatile field into a local first, so the null check and the
     * call see the same reference; two threads racing on a null field both fetch an adapter and
     * the later store wins.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    private volatile TypeAdapter<LocalDateTime> dateTimeAdapter;
    /**
     * Parameterized types need a TypeToken rather than a Class, so the Set<Integer> and
     * List<ContactPerson> adapters are separate from the Integer one.
     */
    private volatile TypeAdapter<Set<Integer>> integerSetAdapter;
    private volatile TypeAdapter<List<ContactPerson>> contactListAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponseAdapter;

    /**
     * Construction only stores the Gson reference; no delegate is fetched yet.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gives the adapter a readable name in logs or a debugger; the result is always
     * TypeAdapter(User).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("User")
          .append(")")
          .toString();
    }

    /**
     * Consumes exactly one JSON value: a JSON null yields a null User, otherwise an object whose
     * keys may come in any order. Keys that are missing keep their defaults, so a partial object
     * still produces a User.
     */
    @Override
    @SuppressWarnings("unchecked")
    public User read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      // beginObject throws if the value is neither null nor an object, e.g. an array or a bare
      // string.
      jsonReader.beginObject();
      // schemaVersion is a primitive long, so its default is 0 instead of null; a missing or null
      // schemaVersion key therefore reads as 0.
      long schemaVersion = 0L;
      // Every other value defaults to null and is only replaced when its key appears with a
      // non-null value.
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

      // Keys are handled one by one in document order; if a key appears twice, the later value
      // overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the key ignored, leaving the local at its default. This also
        // keeps a null schemaVersion away from the unboxing assignment below, which would
        // otherwise throw a NullPointerException. Example: {"schemaVersion":null,"name":"A"} reads
        // as schemaVersion 0 and name A.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive; these strings must equal the names used in write,
        // or data written by this adapter would not read back.
        switch (_name) {
          case "schemaVersion": {
            // Every case follows this pattern: copy the cached field, fetch from gson only if it
            // is still null, store the result back for later calls, then read with the local copy.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // The Long returned by the delegate is unboxed into the primitive; the null check
            // above is what makes this unboxing safe.
            schemaVersion = longAdapter.read(jsonReader);
            break;
          }
          case "isRegistered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isRegistered = booleanAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "birthYear": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            birthYear = integerAdapter.read(jsonReader);
            break;
          }
          case "weight": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            weight = integerAdapter.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            height = integerAdapter.read(jsonReader);
            break;
          }
          case "identificationNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            identificationNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "permanentResidence": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            permanentResidence = stringAdapter.read(jsonReader);
            break;
          }
          case "preferredLanguage": {
            TypeAdapter<Language> languageAdapter = this.languageAdapter;
            if (languageAdapter == null) {
              this.languageAdapter = languageAdapter = gson.getAdapter(Language.class);
            }
            preferredLanguage = languageAdapter.read(jsonReader);
            break;
          }
          case "isEmailPublic": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isEmailPublic = booleanAdapter.read(jsonReader);
            break;
          }
          case "fcmToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            fcmToken = stringAdapter.read(jsonReader);
            break;
          }
          case "lastSync": {
            TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(LocalDateTime.class);
            }
            lastSync = dateTimeAdapter.read(jsonReader);
            break;
          }
          case "notificationAreas": {
            TypeAdapter<Set<Integer>> integerSetAdapter = this.integerSetAdapter;
            if (integerSetAdapter == null) {
              // getParameterized returns a wildcard token, so the adapter comes back untyped and
              // needs this cast, which is why read carries the unchecked suppression. The concrete
              // Set class produced is chosen by the delegate, not here.
              this.integerSetAdapter = integerSetAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
            }
            notificationAreas = integerSetAdapter.read(jsonReader);
            break;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> contactListAdapter = this.contactListAdapter;
            if (contactListAdapter == null) {
              // Each list element is read by whatever adapter gson holds for ContactPerson.
              this.contactListAdapter = contactListAdapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
            }
            contacts = contactListAdapter.read(jsonReader);
            break;
          }
          case "medicalInfo": {
            TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
            if (medicalInfoAdapter == null) {
              this.medicalInfoAdapter = medicalInfoAdapter = gson.getAdapter(MedicalInfo.class);
            }
            medicalInfo = medicalInfoAdapter.read(jsonReader);
            break;
          }
          case "temporaryInfo": {
            TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
            if (temporaryInfoAdapter == null) {
              this.temporaryInfoAdapter = temporaryInfoAdapter = gson.getAdapter(TemporaryInfo.class);
            }
            temporaryInfo = temporaryInfoAdapter.read(jsonReader);
            break;
          }
          case "intraOAuth": {
            TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
            if (oAuthResponseAdapter == null) {
              this.oAuthResponseAdapter = oAuthResponseAdapter = gson.getAdapter(OAuthResponse.class);
            }
            intraOAuth = oAuthResponseAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with any nested content, so JSON with extra fields
          // still reads; those values are dropped and are not written back by write.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends up just past this value for whoever called
      // read; without it the caller's next read would see this object's end.
      jsonReader.endObject();
      // Values go in positionally in the same order as the constructor above; nulls for absent
      // keys are passed through as they are.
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
     * Writes one JSON value: null for a null User, otherwise an object with all nineteen keys in a
     * fixed order, whichever values are set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("schemaVersion");
      // schemaVersion is primitive, so unlike the other keys it has no null branch and is always
      // written as a number, 0 included.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.schemaVersion());
      jsonWriter.name("isRegistered");
      // A null value is written as an explicit JSON null without consulting a delegate; whether
      // the key then appears in the output is up to the writer's serializeNulls setting. A
      // delegate is only fetched once a non-null value of its type is seen.
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Language> languageAdapter = this.languageAdapter;
        if (languageAdapter == null) {
          this.languageAdapter = languageAdapter = gson.getAdapter(Language.class);
        }
        languageAdapter.write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.fcmToken());
      }
      jsonWriter.name("lastSync");
      if (object.lastSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(LocalDateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, object.lastSync());
      }
      jsonWriter.name("notificationAreas");
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Integer>> integerSetAdapter = this.integerSetAdapter;
        if (integerSetAdapter == null) {
          // Same unchecked cast as in read; both directions share the cached field, so whichever
          // runs first fills it.
          this.integerSetAdapter = integerSetAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
        }
        integerSetAdapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> contactListAdapter = this.contactListAdapter;
        if (contactListAdapter == null) {
          this.contactListAdapter = contactListAdapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
        }
        contactListAdapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
        if (medicalInfoAdapter == null) {
          this.medicalInfoAdapter = medicalInfoAdapter = gson.getAdapter(MedicalInfo.class);
        }
        medicalInfoAdapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
        if (temporaryInfoAdapter == null) {
          this.temporaryInfoAdapter = temporaryInfoAdapter = gson.getAdapter(TemporaryInfo.class);
        }
        temporaryInfoAdapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
        if (oAuthResponseAdapter == null) {
          this.oAuthResponseAdapter = oAuthResponseAdapter = gson.getAdapter(OAuthResponse.class);
        }
        oAuthResponseAdapter.write(jsonWriter, object.intraOAuth());
      }
      // Closes the object opened at the start; every beginObject on the writer must be matched
      // before the caller writes further values.
      jsonWriter.endObject();
    }
  }

}
