/*
 * Converts a geocoding query between JSON and a MapsGeocode value using Gson. The outer abstract
 * class only forwards query, language and limit to its superclass. The nested GsonTypeAdapter
 * reads the keys query, language and limit in any order and writes them back in that fixed order.
 * Read and write share two lazily fetched delegate adapters, one for String and one for Integer.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_MapsGeocode extends $$AutoValue_MapsGeocode {

  $AutoValue_MapsGeocode(
      String query, String language, int limit) {
    super(query, language, limit);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MapsGeocode> {

    /**
     * Both adapters start null, are fetched from gson on first use and are then reused. volatile
     * makes a stored adapter visible to other threads that share this instance.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "MapsGeocode" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public MapsGeocode read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String query = null;
      String language = null;
      // limit defaults to 0 when its key is absent or null. For example, {"query":"x"} yields
      // query x, language null and limit 0.
      int limit = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null is consumed and skipped so the defaults stay, which also keeps a null limit
        // from being unboxed into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "query":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            query = string_adapter.read(jsonReader);
            break;
          case "language":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            language = string_adapter1.read(jsonReader);
            break;
          case "limit":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            limit = int__adapter.read(jsonReader);
            break;
          // Unrecognised keys are skipped together with their whole value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_MapsGeocode(query, language, limit);
    }

    @Override
    public void write(JsonWriter jsonWriter, MapsGeocode object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("query");
      // A null string is written as an explicit JSON null, so the output always has all three
      // keys.
      if (object.query() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.query());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.language());
      }
      // limit is a primitive, so it needs no null check and is always written.
      jsonWriter.name("limit");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.limit());
      jsonWriter.endObject();
    }
  }
}
