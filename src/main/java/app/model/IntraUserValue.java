/*
 * Holds the concrete IntraUser value and a Gson adapter that turns it into a flat JSON object and
 * back. write emits the 23 keys in a fixed order, each through a delegate adapter looked up from
 * the shared Gson and cached in a volatile field on first use. read accepts the keys in any order,
 * fills matching locals, skips unknown keys and nulls, then passes all 23 values to the
 * constructor in its parameter order. The string, boolean, integer and date caches are each shared
 * by several keys, so whichever key of a type comes first fills the cache for the rest.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.util.List;
import java.util.Set;

final class IntraUserValue extends UserBase {
    /**
     * Takes all 23 fields positionally; since many share a type (twelve Strings, two Booleans,
     * three Integers, two LocalDateTimes), swapping two arguments of the same type compiles
     * without complaint, so an added field must be kept in step with read and with the super call.
     */
    IntraUserValue(
            String deviceId,
            String deviceName,
            String appVersion,
            String systemVersion,
            String platform,
            Boolean registered,
            Boolean emailPublic,
            String language,
            String name,
            String phone,
            String email,
            Integer birthYear,
            Integer weight,
            Integer height,
            String identificationNumber,
            String permanentResidence,
            String fcmToken,
            List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            LocalDateTime created,
            LocalDateTime updated,
            Set<Integer> areas
    ) {
        // Passes the arguments through unchanged, with no null checks or copying here, so whatever
        // read collected, including nulls and the list and set instances Gson built, goes to the
        // super constructor as is.
        super(
                deviceId,
                deviceName,
                appVersion,
                systemVersion,
                platform,
                registered,
                emailPublic,
                language,
                name,
                phone,
                email,
                birthYear,
                weight,
                height,
                identificationNumber,
                permanentResidence,
                fcmToken,
                contacts,
                medicalInfo,
                temporaryInfo,
                created,
                updated,
                areas
        );
    }

    /**
     * Maps IntraUser to and from a JSON object; one instance can serve repeated calls because each
     * delegate adapter is fetched once per type and then reused.
     */
    static final class IntraUserTypeAdapter extends TypeAdapter<IntraUser> {

        /**
         * Supplies every delegate adapter. Its registered adapters for LocalDateTime, MedicalInfo,
         * TemporaryInfo, ContactPerson and the rest decide how nested values are written and read.
         */
        private final Gson gson;
        /**
         * Cache shared by all twelve String keys in both write and read; null until the first
         * String field is handled.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by registered and email_public.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by birth_year, weight and height.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Holds an adapter for the full generic type List<ContactPerson>, so list elements go
         * through Gson's ContactPerson adapter rather than being read as untyped maps.
         */
        private volatile TypeAdapter<List<ContactPerson>> contactsAdapter;
        private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
        private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
        /**
         * Shared by created and updated.
         */
        private volatile TypeAdapter<LocalDateTime> dateAdapter;
        /**
         * Typed as Set<Integer> so elements come back as Integer rather than the Double that Gson
         * gives for numbers of unknown type.
         */
        private volatile TypeAdapter<Set<Integer>> areasAdapter;

        IntraUserTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IntraUser object) throws IOException {
            // A null IntraUser becomes JSON null instead of an empty object, and read mirrors this
            // by returning null for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is named before its value is chosen, so the names always come in the same
            // order; a null field becomes nullValue, and on a writer whose serializeNulls is off,
            // Gson drops that name together with the value.
            jsonWriter.beginObject();
            jsonWriter.name("device_id");
            if (object.getDeviceId() == null) {
                jsonWriter.nullValue();
            } else {
                // Lazy cache: the volatile field is copied into a local so it is read once, and
                // only if it is still null is the adapter fetched from Gson and stored. Two
                // threads racing here may each fetch and store one; the cost is an extra lookup,
                // and the later store replaces the earlier.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                // The String adapter writes the value as a JSON string, with escaping done by the
                // writer.
                stringTypeAdapter.write(jsonWriter, object.getDeviceId());
            }
            jsonWriter.name("device_name");
            if (object.getDeviceName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getDeviceName());
            }
            jsonWriter.name("app_version");
            if (object.getAppVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getAppVersion());
            }
            jsonWriter.name("system_version");
            if (object.getSystemVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getSystemVersion());
            }
            jsonWriter.name("platform");
            if (object.getPlatform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getPlatform());
            }
            // Booleans go through the Boolean adapter, so a non-null value is written as the
            // literal true or false, never as a string.
            jsonWriter.name("registered");
            if (object.getRegistered() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanTypeAdapter.write(jsonWriter, object.getRegistered());
            }
            jsonWriter.name("email_public");
            if (object.getEmailPublic() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanTypeAdapter.write(jsonWriter, object.getEmailPublic());
            }
            jsonWriter.name("language");
            if (object.getLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getLanguage());
            }
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("phone");
            if (object.getPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getPhone());
            }
            jsonWriter.name("email");
            if (object.getEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getEmail());
            }
            // Integers are written as JSON numbers; birth_year, weight and height get no unit or
            // range check here, so any Integer, including a negative one, is written as given.
            jsonWriter.name("birth_year");
            if (object.getBirthYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerTypeAdapter.write(jsonWriter, object.getBirthYear());
            }
            jsonWriter.name("weight");
            if (object.getWeight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerTypeAdapter.write(jsonWriter, object.getWeight());
            }
            jsonWriter.name("height");
            if (object.getHeight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerTypeAdapter.write(jsonWriter, object.getHeight());
            }
            jsonWriter.name("identification_number");
            if (object.getIdentificationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getIdentificationNumber());
            }
            jsonWriter.name("permanent_residence");
            if (object.getPermanentResidence() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getPermanentResidence());
            }
            jsonWriter.name("fcm_token");
            if (object.getFcmToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.getFcmToken());
            }
            jsonWriter.name("contacts");
            if (object.getContacts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ContactPerson>> contactsTypeAdapter = this.contactsAdapter;
                if (contactsTypeAdapter == null) {
                    // TypeToken.getParameterized builds the List<ContactPerson> type at runtime;
                    // getAdapter then returns TypeAdapter<?>, so the unchecked cast is needed to
                    // store it in the typed field.
                    contactsTypeAdapter = this.contactsAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                }
                // An empty list is written as [] and reads back as an empty list, whereas a null
                // list becomes JSON null and reads back as null.
                contactsTypeAdapter.write(jsonWriter, object.getContacts());
            }
            jsonWriter.name("medical_info");
            if (object.getMedicalInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MedicalInfo> medicalInfoTypeAdapter = this.medicalInfoAdapter;
                if (medicalInfoTypeAdapter == null) {
                    // Nested objects are delegated to whatever adapter the Gson instance holds for
                    // MedicalInfo; this adapter knows nothing of that type's keys.
                    medicalInfoTypeAdapter = this.medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
                }
                medicalInfoTypeAdapter.write(jsonWriter, object.getMedicalInfo());
            }
            jsonWriter.name("temporary_info");
            if (object.getTemporaryInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TemporaryInfo> temporaryInfoTypeAdapter = this.temporaryInfoAdapter;
                if (temporaryInfoTypeAdapter == null) {
                    temporaryInfoTypeAdapter = this.temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
                }
                temporaryInfoTypeAdapter.write(jsonWriter, object.getTemporaryInfo());
            }
            // created and updated both go through the shared LocalDateTime adapter, so their JSON form is
            // whatever that adapter produces.
            jsonWriter.name("created");
            if (object.getCreated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> timestampTypeAdapter = this.dateAdapter;
                if (timestampTypeAdapter == null) {
                    timestampTypeAdapter = this.dateAdapter = this.gson.getAdapter(LocalDateTime.class);
                }
                timestampTypeAdapter.write(jsonWriter, object.getCreated());
            }
            jsonWriter.name("updated");
            if (object.getUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> timestampTypeAdapter = this.dateAdapter;
                if (timestampTypeAdapter == null) {
                    timestampTypeAdapter = this.dateAdapter = this.gson.getAdapter(LocalDateTime.class);
                }
                timestampTypeAdapter.write(jsonWriter, object.getUpdated());
            }
            jsonWriter.name("areas");
            if (object.getAreas() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Set<Integer>> setTypeAdapter = this.areasAdapter;
                if (setTypeAdapter == null) {
                    // Same runtime-type lookup as for contacts, here for Set<Integer>; a set
                    // holding 3 and 5 is written as an array such as [3,5], in the set's own
                    // iteration order.
                    setTypeAdapter = this.areasAdapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
                }
                setTypeAdapter.write(jsonWriter, object.getAreas());
            }
            // Closes the object opened by beginObject; each branch above writes exactly one value
            // after its name, which keeps the writer's name and value pairs in step.
            jsonWriter.endObject();
        }

        @Override
        public IntraUser read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader moves past it; without nextNull the caller
            // would meet the same null again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is anything other than the start of an object, for example
            // an array or a bare string.
            jsonReader.beginObject();
            // Each field starts as null, so any key that never appears, or appears only as null,
            // reaches the constructor as null.
            String deviceId = null;
            String deviceName = null;
            String appVersion = null;
            String systemVersion = null;
            String platform = null;
            Boolean registered = null;
            Boolean emailPublic = null;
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
            List<ContactPerson> contacts = null;
            MedicalInfo medicalInfo = null;
            TemporaryInfo temporaryInfo = null;
            LocalDateTime created = null;
            LocalDateTime updated = null;
            Set<Integer> areas = null;
            // Keys may come in any order; each pass consumes one name and its whole value.
            while (jsonReader.hasNext()) {
                // The name has to be taken first, because peek at this point reports the value
                // that belongs to that name.
                String jsonName = jsonReader.nextName();
                // A JSON null is consumed and the key ignored, leaving the field at its previous
                // value. Traced: {"weight":70,"weight":null} gives weight 70, because the null
                // does not overwrite the earlier 70, while {"weight":70,"weight":80} gives 80,
                // since a later non-null duplicate does.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so a key spelled Device_ID falls to
                // default and is skipped.
                switch (jsonName) {
                    case "device_id": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        deviceId = stringTypeAdapter.read(jsonReader);
                        // continue goes straight to the next key; it has the same effect as break
                        // here because nothing follows the switch inside the loop.
                        continue;
                    }
                    case "device_name": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        deviceName = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "app_version": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        appVersion = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "system_version": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        systemVersion = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "platform": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        platform = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // The Boolean adapter also takes a string token, parsed with
                    // Boolean.parseBoolean, so "true" gives true and any other string, such as
                    // "yes", gives false.
                    case "registered": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        registered = booleanTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "email_public": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        emailPublic = booleanTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "language": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        language = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        name = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        phone = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "email": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        email = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // The Integer adapter reads with nextInt, so a quoted number such as "1985" is
                    // accepted, while 1985.5 or a non-numeric value raises a JsonSyntaxException
                    // that ends the whole read.
                    case "birth_year": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        birthYear = integerTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "weight": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        weight = integerTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "height": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        height = integerTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "identification_number": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        identificationNumber = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "permanent_residence": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        permanentResidence = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "fcm_token": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        fcmToken = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // Reads the whole array through the cached List<ContactPerson> adapter; an
                    // empty array gives an empty list, not null.
                    case "contacts": {
                        TypeAdapter<List<ContactPerson>> contactsTypeAdapter = this.contactsAdapter;
                        if (contactsTypeAdapter == null) {
                            contactsTypeAdapter = this.contactsAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                        }
                        contacts = contactsTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // The object under medical_info is handed whole to the MedicalInfo adapter,
                    // which consumes it up to its closing brace before the loop resumes with the
                    // next key.
                    case "medical_info": {
                        TypeAdapter<MedicalInfo> medicalInfoTypeAdapter = this.medicalInfoAdapter;
                        if (medicalInfoTypeAdapter == null) {
                            medicalInfoTypeAdapter = this.medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
                        }
                        medicalInfo = medicalInfoTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "temporary_info": {
                        TypeAdapter<TemporaryInfo> temporaryInfoTypeAdapter = this.temporaryInfoAdapter;
                        if (temporaryInfoTypeAdapter == null) {
                            temporaryInfoTypeAdapter = this.temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
                        }
                        temporaryInfo = temporaryInfoTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // created and updated share one cached adapter, so both values must be in a
                    // form that Gson's LocalDateTime adapter can parse.
                    case "created": {
                        TypeAdapter<LocalDateTime> timestampTypeAdapter = this.dateAdapter;
                        if (timestampTypeAdapter == null) {
                            timestampTypeAdapter = this.dateAdapter = this.gson.getAdapter(LocalDateTime.class);
                        }
                        created = timestampTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "updated": {
                        TypeAdapter<LocalDateTime> timestampTypeAdapter = this.dateAdapter;
                        if (timestampTypeAdapter == null) {
                            timestampTypeAdapter = this.dateAdapter = this.gson.getAdapter(LocalDateTime.class);
                        }
                        updated = timestampTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // Gson builds a new Set from the array, so repeated numbers collapse: [3,3,5]
                    // reads as a set of two elements, 3 and 5.
                    case "areas": {
                        TypeAdapter<Set<Integer>> setTypeAdapter = this.areasAdapter;
                        if (setTypeAdapter == null) {
                            setTypeAdapter = this.areasAdapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
                        }
                        areas = setTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // The value of an unknown key is skipped whole, including any nested objects
                    // and arrays, so extra keys do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Needs the loop to have consumed every member; endObject then moves the reader past
            // the closing brace so the caller carries on after this object.
            jsonReader.endObject();
            // A new value is built on every read of an object, even when no known key was present;
            // {} therefore yields an IntraUser with all 23 fields null, not null itself.
            return new IntraUserValue(
                    deviceId,
                    deviceName,
                    appVersion,
                    systemVersion,
                    platform,
                    registered,
                    emailPublic,
                    language,
                    name,
                    phone,
                    email,
                    birthYear,
                    weight,
                    height,
                    identificationNumber,
                    permanentResidence,
                    fcmToken,
                    contacts,
                    medicalInfo,
                    temporaryInfo,
                    created,
                    updated,
                    areas
            );
        }

        @Override
        public String toString() {
            // Fixed label for debugging output; it names the adapted type but shows no field
            // values.
            return "TypeAdapter(" + "IntraUser" + ")";
        }
    }
}
