/*
 * Converts OutingRoutePoint values to and from JSON objects with the keys "name", "datetime",
 * "latitude" and "longitude" for Gson, and passes the four components up to the generated base
 * class. The nested adapter holds one Gson instance and lazily fetches and caches one adapter per
 * component type, with latitude and longitude sharing the Double adapter. read walks the object
 * key by key into locals and then builds an AutoValue_OutingRoutePoint, while write emits all four
 * keys in a fixed order. How dates and numbers look in the JSON depends on the adapters that the
 * Gson instance returns for LocalDateTime and Double.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_OutingRoutePoint extends $$AutoValue_OutingRoutePoint {

  $AutoValue_OutingRoutePoint(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OutingRoutePoint> {

    /**
     * Three volatile caches, one per distinct component type, are filled on first use. A race
     * between threads at most repeats a getAdapter lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private volatile TypeAdapter<Double> double__adapter;

    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OutingRoutePoint" + ")";
    }

    @Override
    public OutingRoutePoint read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null point rather than a point with empty components.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // Boxed locals let null mean "absent", so a missing coordinate is not confused with 0.0.
      LocalDateTime dateTime = null;
      Double latitude = null;
      Double longitude = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null value is consumed and leaves its component null, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "name":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            name = string_adapter.read(jsonReader);
            continue;
          // The JSON key is the lowercase "datetime" while the component is dateTime. Renaming
          // either one breaks the mapping here and in write.
          case "datetime":
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
              this.localDateTime_adapter = localDateTime_adapter;
            }
            dateTime = localDateTime_adapter.read(jsonReader);
            continue;
          case "latitude":
            // This adapter is shared with longitude, so whichever coordinate is read first does
            // the lookup for both.
            TypeAdapter<Double> double_adapter = this.double__adapter;
            if (double_adapter == null) {
              double_adapter = gson.getAdapter(Double.class);
              this.double__adapter = double_adapter;
            }
            latitude = double_adapter.read(jsonReader);
            continue;
          case "longitude":
            TypeAdapter<Double> double_adapter1 = this.double__adapter;
            if (double_adapter1 == null) {
              double_adapter1 = gson.getAdapter(Double.class);
              this.double__adapter = double_adapter1;
            }
            longitude = double_adapter1.read(jsonReader);
            continue;
          default:
            // Skips the entire value of an unrecognized key, including nested arrays or objects,
            // so the reader stays aligned on the next key.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Components whose keys never appeared are passed as null.
      return new AutoValue_OutingRoutePoint(
          name,
          dateTime,
          latitude,
          longitude);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePoint object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.name());
      }
      // This key must match the one read accepts so that a written point reads back with its
      // dateTime.
      jsonWriter.name("datetime");
      if (object.dateTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
          this.localDateTime_adapter = localDateTime_adapter;
        }
        localDateTime_adapter.write(jsonWriter, object.dateTime());
      }
      jsonWriter.name("latitude");
      // A null coordinate is written as an explicit JSON null, and a present one goes through the
      // shared Double adapter.
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.double__adapter;
        if (double_adapter == null) {
          double_adapter = gson.getAdapter(Double.class);
          this.double__adapter = double_adapter;
        }
        double_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter1 = this.double__adapter;
        if (double_adapter1 == null) {
          double_adapter1 = gson.getAdapter(Double.class);
          this.double__adapter = double_adapter1;
        }
        double_adapter1.write(jsonWriter, object.longitude());
      }
      // Closes the object opened above, after all four keys have been written whether or not their
      // values were null.
      jsonWriter.endObject();
    }

  }

}
