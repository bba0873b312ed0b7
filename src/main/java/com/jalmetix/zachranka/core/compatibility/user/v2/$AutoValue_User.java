/*
 * Converts User values to and from a JSON object with Gson. GsonTypeAdapter.read walks the
 * object's names and sends each known name to a delegate adapter. It fetches each delegate from
 * the Gson instance the first time it is needed and keeps it in a volatile field. It drops unknown
 * names and builds AutoValue_User from the collected values. write emits all eighteen names in a
 * fixed order, writing a JSON null for any empty component instead of calling a delegate. Read and
 * write share the cached delegates, and one delegate serves every component of its type, so the
 * String one handles name, phone, email and three others.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.deeplink.Language;

/**
 * Abstract, so instances come from a concrete subclass; here it only forwards construction upward
 * and holds the nested Gson adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {
    /**
     * Hands every component to the superclass unchanged; read() passes its decoded values to
     * AutoValue_User in this same order.
     */
    $AutoValue_User(long schemaVersion, Boolean isRegistered, String name, String phone, String email,
            Integer birthYear, Integer weight, Integer height, String identificationNumber,
            String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken,
            Set<Integer> notificationAreas, List<ContactPerson> contacts, MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo, OAuthResponse intraOAuth) {
        super(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber,
                permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts,
                medicalInfo, temporaryInfo, intraOAuth);
    }

    /**
     * Its only state is the Gson it draws delegates from and the lazily filled delegate cache, so
     * one instance can serve many read and write calls.
     */
    static final class GsonTypeAdapter extends TypeAdapter<User> {
        /**
         * Delegate cache: each field starts null and is filled on first use by either read or
         * write. volatile makes a stored adapter visible to other threads, and a thread that still
         * sees null just fetches one again from gson.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<Language> language_adapter;
        private volatile TypeAdapter<List<ContactPerson>> list__contactPerson_adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<MedicalInfo> medicalInfo_adapter;
        private volatile TypeAdapter<OAuthResponse> oAuthResponse_adapter;
        private volatile TypeAdapter<Set<Integer>> set__integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<TemporaryInfo> temporaryInfo_adapter;
        /**
         * Source of every delegate; set once in the constructor and used only through getAdapter.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Returns the constant text TypeAdapter(User); no adapter state appears in it.
            return ("TypeAdapter(" + "User") + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public User read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and mapped to a null User, so
            // callers must handle a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object here, such as an array or a number, makes beginObject
            // throw IllegalStateException.
            jsonReader.beginObject();
            // Defaults for absent keys: schemaVersion falls back to 0 because it is a primitive
            // long, and every other component stays null unless its key appears with a non-null
            // value.
            long schemaVersion = 0;
            Boolean isRegisteredOrNull = null;
            String nameOrNull = null;
            String phoneOrNull = null;
            String emailOrNull = null;
            Integer birthYearOrNull = null;
            Integer weightOrNull = null;
            Integer heightOrNull = null;
            String identificationNumberOrNull = null;
            String permanentResidenceOrNull = null;
            Language preferredLanguageOrNull = null;
            Boolean isEmailPublicOrNull = null;
            String fcmTokenOrNull = null;
            Set<Integer> notificationAreasOrNull = null;
            List<ContactPerson> contactsOrNull = null;
            MedicalInfo medicalInfoOrNull = null;
            TemporaryInfo temporaryInfoOrNull = null;
            OAuthResponse intraOAuthOrNull = null;
            // Keys may come in any order. If a key repeats, its last non-null value wins, because
            // each case simply overwrites the local.
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // An explicit null is consumed and the component keeps its default, so "name":
                // null and a missing name both give null. This also means the Long delegate never
                // sees a null token, so the unboxing into schemaVersion below can't hit a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Worked example: {"schemaVersion":2,"name":"A","extra":[1]} sets schemaVersion to
                // 2 and name to A. It skips extra through the default branch and leaves the other
                // sixteen components null.
                switch (fieldName) {
                    case "schemaVersion": {
                        // Cache pattern used by every case: copy the field into a local, fetch
                        // from gson only if it is still null, store it back, then read through the
                        // local so the volatile field is read just once.
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.long__adapter = gson.getAdapter(Long.class);
                        }
                        // The Long result is unboxed into the primitive. A value the Long delegate
                        // can't parse as a number makes the whole read throw, and no User is
                        // built.
                        schemaVersion = long__adapter.read(jsonReader);
                        continue;
                    }
                    case "isRegistered": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        isRegisteredOrNull = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    // name, phone, email, identificationNumber, permanentResidence and fcmToken
                    // all go through the one cached String delegate.
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        nameOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        phoneOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "email": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        emailOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    // birthYear, weight and height share the Integer delegate; values are taken as
                    // given, with no range check here.
                    case "birthYear": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                        }
                        birthYearOrNull = integer_adapter.read(jsonReader);
                        continue;
                    }
                    case "weight": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                        }
                        weightOrNull = integer_adapter.read(jsonReader);
                        continue;
                    }
                    case "height": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                        }
                        heightOrNull = integer_adapter.read(jsonReader);
                        continue;
                    }
                    case "identificationNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        identificationNumberOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "permanentResidence": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        permanentResidenceOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    // The Language value is decoded by whatever adapter gson supplies for that
                    // type, so its JSON form is decided outside this class.
                    case "preferredLanguage": {
                        TypeAdapter<Language> language_adapter = this.language_adapter;
                        if (language_adapter == null) {
                            language_adapter = this.language_adapter = gson.getAdapter(Language.class);
                        }
                        preferredLanguageOrNull = language_adapter.read(jsonReader);
                        continue;
                    }
                    case "isEmailPublic": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        isEmailPublicOrNull = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    case "fcmToken": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        fcmTokenOrNull = string_adapter.read(jsonReader);
                        continue;
                    }
                    // Read as a set of Integer, so repeated numbers in the JSON array collapse
                    // into one element.
                    case "notificationAreas": {
                        TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
                        if (set__integer_adapter == null) {
                            // A class literal can't carry type arguments, so
                            // TypeToken.getParameterized builds the Set<Integer> type at runtime.
                            // getAdapter then returns a wildcard-typed adapter, hence the cast
                            // covered by the method's unchecked suppression.
                            set__integer_adapter = this.set__integer_adapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
                        }
                        notificationAreasOrNull = set__integer_adapter.read(jsonReader);
                        continue;
                    }
                    case "contacts": {
                        TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
                        if (list__contactPerson_adapter == null) {
                            // Same runtime-type approach for List<ContactPerson>; each array
                            // element is decoded by gson's adapter for ContactPerson, and array
                            // order is kept.
                            list__contactPerson_adapter = this.list__contactPerson_adapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
                        }
                        contactsOrNull = list__contactPerson_adapter.read(jsonReader);
                        continue;
                    }
                    // medicalInfo, temporaryInfo and intraOAuth are nested objects handed whole to
                    // gson's adapters for their types. An exception from any of them aborts the
                    // whole read.
                    case "medicalInfo": {
                        TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
                        if (medicalInfo_adapter == null) {
                            medicalInfo_adapter = this.medicalInfo_adapter = gson.getAdapter(MedicalInfo.class);
                        }
                        medicalInfoOrNull = medicalInfo_adapter.read(jsonReader);
                        continue;
                    }
                    case "temporaryInfo": {
                        TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
                        if (temporaryInfo_adapter == null) {
                            temporaryInfo_adapter = this.temporaryInfo_adapter = gson.getAdapter(TemporaryInfo.class);
                        }
                        temporaryInfoOrNull = temporaryInfo_adapter.read(jsonReader);
                        continue;
                    }
                    case "intraOAuth": {
                        TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
                        if (oAuthResponse_adapter == null) {
                            oAuthResponse_adapter = this.oAuthResponse_adapter = gson.getAdapter(OAuthResponse.class);
                        }
                        intraOAuthOrNull = oAuthResponse_adapter.read(jsonReader);
                        continue;
                    }
                    // Unknown names are skipped together with their entire value, nested objects
                    // included, so JSON carrying extra keys still reads.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // Consumes the closing brace so the reader is left just after this object for whatever
            // encloses it.
            jsonReader.endObject();
            // Arguments follow the constructor's order. Several neighbours share a type, such as
            // the three Integers, so a swap would still compile and would silently misplace data.
            return new AutoValue_User(schemaVersion, isRegisteredOrNull, nameOrNull, phoneOrNull, emailOrNull, birthYearOrNull, weightOrNull, heightOrNull, identificationNumberOrNull, permanentResidenceOrNull, preferredLanguageOrNull, isEmailPublicOrNull, fcmTokenOrNull, notificationAreasOrNull, contactsOrNull, medicalInfoOrNull, temporaryInfoOrNull, intraOAuthOrNull);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            // A null User is written as a JSON null, mirroring the null handling at the start of
            // read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Names are written in a fixed order, but read matches by name, so it does not depend
            // on this order.
            jsonWriter.beginObject();
            // schemaVersion has no null branch. The constructor takes it as a primitive long, so
            // it is always written, 0 included.
            jsonWriter.name("schemaVersion");
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.long__adapter = gson.getAdapter(Long.class);
            }
            long__adapter.write(jsonWriter, object.schemaVersion());
            jsonWriter.name("isRegistered");
            // Pattern for every later component: a null getter result writes an explicit JSON null
            // instead of calling the delegate. Whether that name and null then appear in the
            // output depends on the writer's serializeNulls setting.
            if (object.isRegistered() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.isRegistered());
            }
            // The six String components from here on reuse the same cached delegate as read.
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.phone());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.email());
            }
            jsonWriter.name("birthYear");
            if (object.birthYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.birthYear());
            }
            jsonWriter.name("weight");
            if (object.weight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.weight());
            }
            jsonWriter.name("height");
            if (object.height() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.height());
            }
            jsonWriter.name("identificationNumber");
            if (object.identificationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.identificationNumber());
            }
            jsonWriter.name("permanentResidence");
            if (object.permanentResidence() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.permanentResidence());
            }
            jsonWriter.name("preferredLanguage");
            if (object.preferredLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Language> language_adapter = this.language_adapter;
                if (language_adapter == null) {
                    language_adapter = this.language_adapter = gson.getAdapter(Language.class);
                }
                language_adapter.write(jsonWriter, object.preferredLanguage());
            }
            jsonWriter.name("isEmailPublic");
            if (object.isEmailPublic() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.isEmailPublic());
            }
            jsonWriter.name("fcmToken");
            if (object.fcmToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fcmToken());
            }
            // Written as a JSON array through the Set<Integer> delegate; element order is the
            // set's iteration order.
            jsonWriter.name("notificationAreas");
            if (object.notificationAreas() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
                if (set__integer_adapter == null) {
                    set__integer_adapter = this.set__integer_adapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
                }
                set__integer_adapter.write(jsonWriter, object.notificationAreas());
            }
            // Written in list order, each element through gson's ContactPerson adapter.
            jsonWriter.name("contacts");
            if (object.contacts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
                if (list__contactPerson_adapter == null) {
                    list__contactPerson_adapter = this.list__contactPerson_adapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
                }
                list__contactPerson_adapter.write(jsonWriter, object.contacts());
            }
            // The three nested objects are written by gson's adapters for their types, the same
            // ones read uses.
            jsonWriter.name("medicalInfo");
            if (object.medicalInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
                if (medicalInfo_adapter == null) {
                    medicalInfo_adapter = this.medicalInfo_adapter = gson.getAdapter(MedicalInfo.class);
                }
                medicalInfo_adapter.write(jsonWriter, object.medicalInfo());
            }
            jsonWriter.name("temporaryInfo");
            if (object.temporaryInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
                if (temporaryInfo_adapter == null) {
                    temporaryInfo_adapter = this.temporaryInfo_adapter = gson.getAdapter(TemporaryInfo.class);
                }
                temporaryInfo_adapter.write(jsonWriter, object.temporaryInfo());
            }
            jsonWriter.name("intraOAuth");
            if (object.intraOAuth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
                if (oAuthResponse_adapter == null) {
                    oAuthResponse_adapter = this.oAuthResponse_adapter = gson.getAdapter(OAuthResponse.class);
                }
                oAuthResponse_adapter.write(jsonWriter, object.intraOAuth());
            }
            // Closes the object. A null written for any component reads back as null, because read
            // skips JSON nulls and keeps the default.
            jsonWriter.endObject();
        }
    }
}
