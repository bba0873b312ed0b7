/*
 * Holds a position fix, made of four BigDecimal values and one LocalDateTime, and converts it to
 * and from one JSON object. The constructor passes the five values up unchanged. The adapter's
 * read fills a local for each known key and builds the value once the object ends; write emits the
 * same five keys in constructor order. Only "captureAtUtc" differs from its property name: it
 * feeds date. The delegate adapters for BigDecimal and LocalDateTime come from the shared Gson
 * instance and are cached after first use.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentPosition extends $$AutoValue_NgSosIncidentPosition {

  $AutoValue_NgSosIncidentPosition(
      BigDecimal latitude,
      BigDecimal longitude,
      LocalDateTime date,
      BigDecimal accuracy,
      BigDecimal altitude) {
    // Four parameters are BigDecimal, so swapping latitude and longitude, or accuracy and
    // altitude, would still compile and would silently misplace the values.
    super(latitude, longitude, date, accuracy, altitude);
  }

  /**
   * Maps NgSosIncidentPosition to and from a JSON object under the @SerializedName keys. Delegate
   * adapters are fetched lazily from gson and cached in volatile fields; two threads racing only
   * repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentPosition> {

    /**
     * Shared by latitude, longitude, accuracy and altitude.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    /**
     * Used only for the capture time; its text format is whatever the supplied Gson has registered
     * for LocalDateTime.
     */
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentPosition" + ")";
    }

    @Override
    public NgSosIncidentPosition read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result, and nextNull consumes the
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BigDecimal latitude = null;
      BigDecimal longitude = null;
      LocalDateTime date = null;
      BigDecimal accuracy = null;
      BigDecimal altitude = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued member is consumed and skipped, so a fix without, say, altitude simply
        // keeps altitude null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Coordinates are parsed as BigDecimal, which keeps every decimal digit given; for
          // example, 50.087451 is not rounded through a double.
          case "latitude":
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            }
            latitude = bigDecimal_adapter.read(jsonReader);
            break;
          case "longitude":
            // A numbered local is used because case labels share one scope, and redeclaring
            // bigDecimal_adapter would not compile.
            TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
            if (bigDecimal_adapter1 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
            }
            longitude = bigDecimal_adapter1.read(jsonReader);
            break;
          // "captureAtUtc" fills date. LocalDateTime holds no zone or offset, so nothing here
          // converts the value; it stays whatever local date-time the delegate parses.
          case "captureAtUtc":
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            date = localDateTime_adapter.read(jsonReader);
            break;
          case "accuracy":
            TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
            if (bigDecimal_adapter2 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter2 = gson.getAdapter(BigDecimal.class);
            }
            accuracy = bigDecimal_adapter2.read(jsonReader);
            break;
          case "altitude":
            TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
            if (bigDecimal_adapter3 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter3 = gson.getAdapter(BigDecimal.class);
            }
            altitude = bigDecimal_adapter3.read(jsonReader);
            break;
          // Unknown keys are skipped with their whole value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order; any missing key leaves a null, so a fix may have
      // coordinates but no accuracy or altitude.
      return new AutoValue_NgSosIncidentPosition(latitude, longitude, date, accuracy, altitude);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentPosition object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys go out in a fixed order, and each null property is written through nullValue instead
      // of being omitted.
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.longitude());
      }
      // The date goes out under "captureAtUtc", the same key read expects, so write then read
      // round-trips the value.
      jsonWriter.name("captureAtUtc");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.date());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.altitude());
      }
      jsonWriter.endObject();
    }
  }
}
