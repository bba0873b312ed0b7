/*
 * Reads and writes OutingRoutePointData as a JSON object with the keys name, dateTime, latitude
 * and longitude. The nested adapter asks the shared Gson for each field adapter the first time it
 * is needed and keeps it in a volatile field for later calls; latitude and longitude share one
 * Double adapter. read builds the result through AutoValue_OutingRoutePointData. write emits all
 * four keys in a fixed order, with explicit nulls.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

/**
 * Holds the Gson type adapter for {@link OutingRoutePointData}.
 */
abstract class $$AutoValue_OutingRoutePointData extends $$$AutoValue_OutingRoutePointData {

  $$AutoValue_OutingRoutePointData(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    super(
        name,
        dateTime,
        latitude,
        longitude);
  }

  /**
   * One instance is made per Gson through OutingRoutePointData.typeAdapter; racing threads may
   * each fetch a field adapter and the last store wins, and volatile makes the stored reference
   * visible to other threads.
   */
  static final class RoutePointDataTypeAdapter extends TypeAdapter<OutingRoutePointData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<LocalDateTime> dateTimeAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    RoutePointDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public OutingRoutePointData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null point rather than a point with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      LocalDateTime dateTime = null;
      Double latitude = null;
      Double longitude = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped, leaving that local at null, so
        // {"latitude": null} and an absent latitude read the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            // Copying the volatile field into a local reads it once, so the null check and the
            // read use the same adapter.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "dateTime": {
            TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              dateTimeAdapter = gson.getAdapter(LocalDateTime.class);
              this.dateTimeAdapter = dateTimeAdapter;
            }
            dateTime = dateTimeAdapter.read(jsonReader);
            continue;
          }
          case "latitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            latitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "longitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            longitude = doubleAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields in the input do not fail the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key appears twice the later value wins, since each case just overwrites its local.
      return new AutoValue_OutingRoutePointData(
          name,
          dateTime,
          latitude,
          longitude);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePointData object) throws IOException {
      // A null point is written as JSON null, the form read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Null fields are written as explicit nulls rather than left out; read treats both forms
      // alike.
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("dateTime");
      if (object.getDateTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(LocalDateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.getDateTime());
      }
      jsonWriter.name("latitude");
      if (object.getLatitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.getLatitude());
      }
      jsonWriter.name("longitude");
      if (object.getLongitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.getLongitude());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "OutingRoutePointData" + ")");
    }
  }

}
