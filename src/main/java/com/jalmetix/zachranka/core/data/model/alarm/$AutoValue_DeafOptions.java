/*
 * Adds JSON reading and writing of DeafOptions through Gson on top of the value class. The
 * constructor only forwards the flags, and the nested GsonTypeAdapter does the work. read walks a
 * JSON object, sets the flags it recognises and builds an AutoValue_DeafOptions; write emits all
 * thirteen flags as an object. Both directions fetch Gson's adapter for Boolean once and keep it
 * in a shared volatile field that every later call reuses.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Sits between the value class and the concrete AutoValue_DeafOptions that read constructs, and
 * holds no state of its own.
 */
abstract class $AutoValue_DeafOptions extends $$AutoValue_DeafOptions {

    /**
     * Passes the thirteen flags to the value class unchanged and in the same order.
     */
    $AutoValue_DeafOptions(
            boolean injury,
            boolean trafficAccident,
            boolean chestPain,
            boolean heavyBleeding,
            boolean allergicReaction,
            boolean stuffiness,
            boolean stomachAche,
            boolean unconsciousness,
            boolean helpingSomeone,
            boolean avalanche,
            boolean deadlock,
            boolean lost,
            boolean mountainInjury) {
        super(injury,
                trafficAccident,
                chestPain,
                heavyBleeding,
                allergicReaction,
                stuffiness,
                stomachAche,
                unconsciousness,
                helpingSomeone,
                avalanche,
                deadlock,
                lost,
                mountainInjury);
    }

    /**
     * Converts between a JSON object with one boolean property per flag and a DeafOptions. It
     * keeps the Gson instance it was built with so it can look up the Boolean adapter lazily.
     */
    static final class GsonTypeAdapter extends TypeAdapter<DeafOptions> {

        /**
         * Source of the Boolean adapter. Whatever adapter this Gson has for Boolean, including a
         * custom registered one, reads and writes each flag.
         */
        private final Gson gson;
        /**
         * Starts null and is set on first use by read or write. Two threads racing here may both
         * call getAdapter and both store the result; the last store stays, and later calls reuse
         * it without another lookup. The field is volatile, so threads sharing this adapter see
         * the cached value.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns TypeAdapter(DeafOptions), naming the target type in a debug string.
         */
        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("DeafOptions")
                    .append(")")
                    .toString();
        }

        /**
         * Expects the reader to sit on either a JSON null or the start of an object, and leaves it
         * just past that value.
         */
        @Override
        public DeafOptions read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null DeafOptions, not one with all flags false. The
            // null token is consumed so the reader stays in step with the enclosing document.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object here, such as an array or a bare boolean, makes
            // beginObject throw.
            jsonReader.beginObject();
            // Every flag defaults to false, so a key that is absent, or present with a null value,
            // ends up false. For example, {"injury":true} gives injury true and the other twelve
            // flags false.
            boolean injury = false;
            boolean trafficAccident = false;
            boolean chestPain = false;
            boolean heavyBleeding = false;
            boolean allergicReaction = false;
            boolean stuffiness = false;
            boolean stomachAche = false;
            boolean unconsciousness = false;
            boolean helpingSomeone = false;
            boolean avalanche = false;
            boolean deadlock = false;
            boolean lost = false;
            boolean mountainInjury = false;
            // Keys may come in any order. If a key appears twice, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped before the switch. As a result, the Boolean
                // adapter is never handed a null token, whose null result would fail when unboxed
                // into a primitive flag.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key names must match the flag names exactly, including case. "Injury" or
                // "chest_pain" would fall through to the default branch and be ignored.
                switch (_name) {
                    // Every case repeats the same lazy lookup: take the cached adapter, fetch and
                    // cache it on the first call, then read one value and unbox it into the flag.
                    case "injury": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        injury = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "trafficAccident": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        trafficAccident = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "chestPain": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        chestPain = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "heavyBleeding": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        heavyBleeding = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "allergicReaction": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        allergicReaction = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "stuffiness": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        stuffiness = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "stomachAche": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        stomachAche = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "unconsciousness": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        unconsciousness = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "helpingSomeone": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        helpingSomeone = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "avalanche": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        avalanche = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "deadlock": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        deadlock = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "lost": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        lost = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "mountainInjury": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        mountainInjury = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its whole value skipped, objects and arrays included, so
                    // extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. The loop above ends only when hasNext finds no more
            // properties.
            jsonReader.endObject();
            // Arguments must stay in the constructor's order, because a mix-up would compile and
            // silently swap flags. For example, {"avalanche":true,"lost":null,"extra":1} ends here
            // with avalanche true and every other flag false.
            return new AutoValue_DeafOptions(
                    injury,
                    trafficAccident,
                    chestPain,
                    heavyBleeding,
                    allergicReaction,
                    stuffiness,
                    stomachAche,
                    unconsciousness,
                    helpingSomeone,
                    avalanche,
                    deadlock,
                    lost,
                    mountainInjury);
        }

        /**
         * Writes the object form that read accepts, so writing and then reading gives back equal
         * flags.
         */
        @Override
        public void write(JsonWriter jsonWriter, DeafOptions object) throws IOException {
            // A null DeafOptions is written as JSON null, matching how read turns JSON null back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every flag is written, false ones included, always in this fixed order, so the
            // output never omits a key.
            jsonWriter.beginObject();
            // The name must be emitted before its value, since JsonWriter throws if a value
            // appears inside an object without a name.
            jsonWriter.name("injury");
            // The first property triggers the lazy lookup if read has not already cached the
            // adapter.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // The primitive flag is boxed to Boolean for the adapter.
            booleanAdapter.write(jsonWriter, object.injury());
            jsonWriter.name("trafficAccident");
            // The block above has already set the cached field, so this and each later block just
            // reloads it before writing the next flag.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.trafficAccident());
            jsonWriter.name("chestPain");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.chestPain());
            jsonWriter.name("heavyBleeding");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.heavyBleeding());
            jsonWriter.name("allergicReaction");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.allergicReaction());
            jsonWriter.name("stuffiness");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.stuffiness());
            jsonWriter.name("stomachAche");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.stomachAche());
            jsonWriter.name("unconsciousness");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.unconsciousness());
            jsonWriter.name("helpingSomeone");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.helpingSomeone());
            jsonWriter.name("avalanche");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.avalanche());
            jsonWriter.name("deadlock");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.deadlock());
            jsonWriter.name("lost");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.lost());
            jsonWriter.name("mountainInjury");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // Last flag. An object with only injury true comes out as
            // {"injury":true,"trafficAccident":false,...,"mountainInjury":false}.
            booleanAdapter.write(jsonWriter, object.mountainInjury());
            // Closes the object started above, so the writer can go on with whatever encloses this
            // value.
            jsonWriter.endObject();
        }

    }

}
