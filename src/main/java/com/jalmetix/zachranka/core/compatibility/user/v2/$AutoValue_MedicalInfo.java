/*
 * Converts the second user schema's medical info to and from a JSON object of seven nullable
 * boolean flags and one free-text string. read collects the keys in any order into locals and
 * passes them to the AutoValue_MedicalInfo constructor, while write emits the keys in a fixed
 * order through the getters. Element adapters come from the Gson given at construction; they are
 * fetched on first use and cached in fields that read and write share. Nothing requires a flag to
 * be set, so a missing key or a null value yields a null Boolean.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Holds no state of its own. It only forwards all eight values, in this order, to the superclass
 * constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_MedicalInfo extends $$AutoValue_MedicalInfo {
    $AutoValue_MedicalInfo(Boolean blind, Boolean diabetes, Boolean deaf, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, Boolean epilepsy, String other) {
        super(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, other);
    }

    /**
     * Booleans and Strings go through the adapters of the Gson passed in, so any adapter that Gson
     * has registered for those types applies here too.
     */
    static final class GsonTypeAdapter extends TypeAdapter<MedicalInfo> {

        private final Gson gson;
        /**
         * Volatile, so a reference cached on one thread is seen by the others. Two threads may
         * both find it null and both fetch it; each stores a whole reference, so the later one
         * simply replaces the earlier.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Names only the handled type, as "TypeAdapter(MedicalInfo)", and shows no field values.
         */
        @Override public String toString() {
            return "TypeAdapter(" + "MedicalInfo" + ")";
        }

        @Override
        public MedicalInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object gives a null MedicalInfo, not one with
            // every field null. nextNull consumes the token so the caller's reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts as null, so a key absent from the JSON leaves that property null;
            // for example, {"blind":true} gives blind true and the other seven null.
            Boolean blind = null;
            Boolean diabetes = null;
            Boolean deaf = null;
            Boolean heartIssues = null;
            Boolean lungsIssues = null;
            Boolean speechIssues = null;
            Boolean epilepsy = null;
            String other = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, with the same effect as an
                // absent key. It must be consumed here, before the next nextName call.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched in two stages. The switch takes the four snake_case keys and
                // ends each case with continue, so the if-chain below never sees them. The default
                // case falls through to the if-chain, which takes the other four. When a key
                // appears twice, the later value wins.
                switch (_name) {
                    case "speech_issues": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        speechIssues = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // JSON that has only the first schema's keys, such as blind and heart_issues,
                    // has no "epilepsy" key, so epilepsy reads as null.
                    case "epilepsy": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        epilepsy = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "heart_issues": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        heartIssues = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "lungs_issues": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        lungsIssues = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                    }
                }
                if ("blind".equals(_name)) {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    blind = booleanAdapter.read(jsonReader);
                } else if ("diabetes".equals(_name)) {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    diabetes = booleanAdapter.read(jsonReader);
                } else if ("deaf".equals(_name)) {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }
                    deaf = booleanAdapter.read(jsonReader);
                } else if ("other".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                    }
                    other = stringAdapter.read(jsonReader);
                } else {
                    // skipValue also consumes a whole nested object or array, so an unknown key of
                    // any shape is passed over without breaking the read.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The arguments must follow the constructor's order: blind, diabetes, deaf,
            // heartIssues, lungsIssues, speechIssues, epilepsy, other. This differs from the
            // switch order, and swapping two Booleans would still compile while mixing up the
            // flags.
            return new AutoValue_MedicalInfo(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, other);
        }

        @Override
        public void write(JsonWriter jsonWriter, MedicalInfo object) throws IOException {
            // A null MedicalInfo is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All eight keys are always written, with missing values as explicit null. Read treats
            // those nulls as absent, so a written object reads back with the same values.
            jsonWriter.beginObject();
            // The keys are always written in this order, ending with "other"; read accepts them in
            // any order.
            jsonWriter.name("blind");
            // The null check keeps nulls away from the Boolean adapter; for example, blind() ==
            // null writes "blind":null instead of calling booleanAdapter.write.
            if (object.blind() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.blind());
            }
            jsonWriter.name("diabetes");
            if (object.diabetes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.diabetes());
            }
            jsonWriter.name("deaf");
            if (object.deaf() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.deaf());
            }
            jsonWriter.name("heart_issues");
            if (object.heartIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.heartIssues());
            }
            jsonWriter.name("lungs_issues");
            if (object.lungsIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.lungsIssues());
            }
            jsonWriter.name("speech_issues");
            if (object.speechIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.speechIssues());
            }
            jsonWriter.name("epilepsy");
            if (object.epilepsy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.epilepsy());
            }
            jsonWriter.name("other");
            if (object.other() == null) {
                jsonWriter.nullValue();
            } else {
                // "other" is the only String property, so it is the only user of the separately
                // cached stringAdapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.other());
            }
            jsonWriter.endObject();
        }
    }
}
