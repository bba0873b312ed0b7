/*
 * Converts TourMaskInfo values to and from JSON objects with eight optional integer keys, and
 * passes those same eight values, in a fixed order, to its superclass constructor. The nested
 * adapter reads by key name into local variables, hands them to AutoValue_TourMaskInfo, and writes
 * by calling the eight getters in that same order. Both directions share one Integer adapter,
 * fetched lazily from the Gson instance given at construction. A JSON null and an absent key both
 * leave the property null.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds a nested Gson adapter for TourMaskInfo beside a constructor that only delegates.
 */
abstract class $$AutoValue_TourMaskInfo extends $$$AutoValue_TourMaskInfo {

    /**
     * Arguments go to the superclass in the order they arrive, and the adapter's read relies on
     * that order. Because all eight share the Integer type, swapping two parameters here would
     * silently swap properties rather than fail to compile.
     */
    $$AutoValue_TourMaskInfo(
            Integer rectX,
            Integer rectY,
            Integer rectWidth,
            Integer rectHeight,
            Integer maskInset,
            Integer borderInset,
            Integer maskCornerRadius,
            Integer borderCornerRadius
    ) {
        super(rectX, rectY, rectWidth, rectHeight, maskInset, borderInset, maskCornerRadius, borderCornerRadius);
    }

    /**
     * Streams a TourMaskInfo as a flat JSON object without reflection. One instance is bound to
     * one Gson and can serve repeated reads and writes.
     */
    static final class TourMaskInfoGsonTypeAdapter extends TypeAdapter<TourMaskInfo> {

        /**
         * Filled on first use rather than in the constructor. It is volatile so other threads see
         * the stored reference; if two threads race, both may fetch it and the last store wins.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        /**
         * Source of the Integer adapter, kept so the lookup can wait until a value actually needs
         * converting.
         */
        private final Gson gson;

        TourMaskInfoGsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null; otherwise consumes one object and builds the value from
         * whatever keys it held. For example, {"rectX":10,"rectY":null,"foo":[1,2]} gives rectX
         * 10, skips rectY and foo, and leaves the other properties null. A repeated key overwrites
         * the earlier value, and a value the Integer adapter cannot read throws instead of being
         * skipped.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public TourMaskInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer rectX = null;
            Integer rectY = null;
            Integer rectWidth = null;
            Integer rectHeight = null;
            Integer maskInset = null;
            Integer borderInset = null;
            Integer maskCornerRadius = null;
            Integer borderCornerRadius = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed here so the switch never sees it, and the property
                // keeps its initial null, just as when the key is missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rectX": {
                        // Copying into a local means the volatile field is read once per key; each
                        // case below repeats this pattern.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        rectX = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "rectY": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        rectY = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "rectWidth": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        rectWidth = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "rectHeight": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        rectHeight = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "maskInset": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        maskInset = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "borderInset": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        borderInset = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "maskCornerRadius": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        maskCornerRadius = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "borderCornerRadius": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        borderCornerRadius = integerAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, nested arrays or objects included, which
                    // leaves the reader at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace after the loop; without it the caller would be left
            // inside the object.
            jsonReader.endObject();
            return new AutoValue_TourMaskInfo(
                rectX,
                rectY,
                rectWidth,
                rectHeight,
                maskInset,
                borderInset,
                maskCornerRadius,
                borderCornerRadius
            );
        }

        /**
         * For a non-null object, writes all eight keys in fixed order and emits JSON null for a
         * null property, so the output always has the same shape. A null object becomes a bare
         * JSON null. Reading that output back gives the same property values, since read treats an
         * explicit null as absent.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(JsonWriter jsonWriter, TourMaskInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rectX");
            if (object.getRectX() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRectX());
            }
            jsonWriter.name("rectY");
            if (object.getRectY() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRectY());
            }
            jsonWriter.name("rectWidth");
            if (object.getRectWidth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRectWidth());
            }
            jsonWriter.name("rectHeight");
            if (object.getRectHeight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRectHeight());
            }
            jsonWriter.name("maskInset");
            if (object.getMaskInset() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getMaskInset());
            }
            jsonWriter.name("borderInset");
            if (object.getBorderInset() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getBorderInset());
            }
            jsonWriter.name("maskCornerRadius");
            if (object.getMaskCornerRadius() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getMaskCornerRadius());
            }
            jsonWriter.name("borderCornerRadius");
            if (object.getBorderCornerRadius() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getBorderCornerRadius());
            }
            jsonWriter.endObject();
        }

        /**
         * Names the handled type so the adapter can be identified when printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "TourMaskInfo" + ")";
        }
    }
}
