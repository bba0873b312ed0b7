/*
 * Adds Gson support for ZalreLioAreaDalleZo. DalleZoTypeAdapter turns a JSON object with an "area"
 * member into an AutoValue_ZalreLioAreaDalleZo and writes one back out. The Area adapter is
 * fetched from the shared Gson on first use in read or write and then reused. Construction passes
 * straight to the parent, which enforces a non-null area.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.io.IOException;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

abstract class $AutoValue_ZalreLioAreaDalleZo extends $$AutoValue_ZalreLioAreaDalleZo {

  $AutoValue_ZalreLioAreaDalleZo(
      final Area area) {
    super(area);
  }

  static final class DalleZoTypeAdapter extends TypeAdapter<ZalreLioAreaDalleZo> {

    private final Gson gson;
    /**
     * Null until first needed. read and write copy it to a local before testing it, so the
     * volatile field is read once per use, and concurrent first calls may each look it up.
     */
    private volatile TypeAdapter<Area> areaAdapter;

    DalleZoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ZalreLioAreaDalleZo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Area area = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any member is consumed and ignored, so that member keeps its starting
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "area": {
            TypeAdapter<Area> areaAdapter = this.areaAdapter;
            if (areaAdapter == null) {
              this.areaAdapter = areaAdapter = gson.getAdapter(Area.class);
            }
            area = areaAdapter.read(jsonReader);
            continue;
          }
          // Unknown members are skipped, so extra fields in the input do not fail the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If "area" was absent or null, area is still null here and the constructor chain throws
      // NullPointerException("Null area"). Input {} therefore fails instead of yielding an empty
      // value.
      return new AutoValue_ZalreLioAreaDalleZo(area);
    }

    @Override
    public void write(JsonWriter jsonWriter, ZalreLioAreaDalleZo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area");
      if (object.getArea() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Area> areaAdapter = this.areaAdapter;
        if (areaAdapter == null) {
          this.areaAdapter = areaAdapter = gson.getAdapter(Area.class);
        }
        areaAdapter.write(jsonWriter, object.getArea());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ZalreLioAreaDalleZo" + ")";
    }
  }
}
