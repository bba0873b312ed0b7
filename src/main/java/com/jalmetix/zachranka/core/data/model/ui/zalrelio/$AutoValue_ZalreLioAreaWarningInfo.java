/*
 * Adds Gson support for ZalreLioAreaWarningInfo. AreaWarningInfoTypeAdapter reads a JSON object
 * with "area", "warnings" and "hasAvalanche" members in any order and builds an
 * AutoValue_ZalreLioAreaWarningInfo. It writes those three members back in that fixed order. It
 * keeps one adapter per field, fetched from the shared Gson on first use and cached for later
 * calls. Construction passes straight to the parent, which rejects a null area or a null warnings
 * list.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

abstract class $AutoValue_ZalreLioAreaWarningInfo extends $$AutoValue_ZalreLioAreaWarningInfo {

  $AutoValue_ZalreLioAreaWarningInfo(
      final Area area,
      final List<ZalreLioWarning> warnings,
      final boolean hasAvalanche) {
    super(area, warnings, hasAvalanche);
  }

  static final class AreaWarningInfoTypeAdapter extends TypeAdapter<ZalreLioAreaWarningInfo> {

    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on the first read or write of its field.
     * Concurrent first calls may each fetch and store one.
     */
    private volatile TypeAdapter<Area> areaAdapter;
    private volatile TypeAdapter<List<ZalreLioWarning>> warningsAdapter;
    private volatile TypeAdapter<Boolean> hasAvalancheAdapter;

    AreaWarningInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ZalreLioAreaWarningInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null object rather than an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Area area = null;
      List<ZalreLioWarning> warnings = null;
      // Missing or null members keep these starting values. For the flag that means false, which
      // is a valid result. An area or warnings list left null makes construction throw.
      boolean hasAvalanche = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed here, so no per-field adapter ever receives a null
        // token.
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
          case "warnings": {
            TypeAdapter<List<ZalreLioWarning>> warningsAdapter = this.warningsAdapter;
            if (warningsAdapter == null) {
              // TypeToken.getParameterized keeps the element type, so Gson builds
              // ZalreLioWarning items rather than generic maps. The cast is unchecked.
              this.warningsAdapter = warningsAdapter = (TypeAdapter<List<ZalreLioWarning>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZalreLioWarning.class));
            }
            warnings = warningsAdapter.read(jsonReader);
            continue;
          }
          case "hasAvalanche": {
            TypeAdapter<Boolean> hasAvalancheAdapter = this.hasAvalancheAdapter;
            if (hasAvalancheAdapter == null) {
              this.hasAvalancheAdapter = hasAvalancheAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean returned by the adapter is unboxed into the primitive flag.
            hasAvalanche = hasAvalancheAdapter.read(jsonReader);
            continue;
          }
          // For an unrecognised name the whole value is skipped, nested objects included, so the
          // loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"area": {...}, "hasAvalanche": true} with no "warnings" member reaches this
      // point with warnings null and fails with NullPointerException("Null warnings").
      return new AutoValue_ZalreLioAreaWarningInfo(area, warnings, hasAvalanche);
    }

    @Override
    public void write(JsonWriter jsonWriter, ZalreLioAreaWarningInfo object) throws IOException {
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
      jsonWriter.name("warnings");
      if (object.getWarnings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ZalreLioWarning>> warningsAdapter = this.warningsAdapter;
        if (warningsAdapter == null) {
          this.warningsAdapter = warningsAdapter = (TypeAdapter<List<ZalreLioWarning>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZalreLioWarning.class));
        }
        warningsAdapter.write(jsonWriter, object.getWarnings());
      }
      // The flag has no null branch because it is a primitive, so every written object carries
      // "hasAvalanche" as true or false.
      jsonWriter.name("hasAvalanche");
      TypeAdapter<Boolean> hasAvalancheAdapter = this.hasAvalancheAdapter;
      if (hasAvalancheAdapter == null) {
        this.hasAvalancheAdapter = hasAvalancheAdapter = gson.getAdapter(Boolean.class);
      }
      hasAvalancheAdapter.write(jsonWriter, object.getHasAvalanche());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ZalreLioAreaWarningInfo" + ")";
    }
  }
}
