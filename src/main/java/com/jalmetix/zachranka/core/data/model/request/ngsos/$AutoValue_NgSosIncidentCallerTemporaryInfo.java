/*
 * Holds a short text and an expiry time and converts them to and from one JSON object. The
 * constructor passes text and validUntil up the superclass chain unchanged. The nested adapter's
 * read collects the "message" and "validUntilUtc" members into locals and then builds the concrete
 * value in one constructor call; write emits the same two keys in that fixed order. Both
 * directions share one Gson instance and the delegate fields, so that Gson decides how the String
 * and LocalDateTime values are formatted.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentCallerTemporaryInfo extends $$AutoValue_NgSosIncidentCallerTemporaryInfo {

  $AutoValue_NgSosIncidentCallerTemporaryInfo(
      String text,
      LocalDateTime validUntil) {
    super(text, validUntil);
  }

  /**
   * Maps NgSosIncidentCallerTemporaryInfo to and from a JSON object under the @SerializedName keys.
   * Delegate adapters are fetched lazily from gson and cached in volatile fields; two threads
   * racing only repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerTemporaryInfo> {

    /**
     * Stays null until the first non-null message is read or written; after that, read and write
     * both reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    /**
     * Source of both delegate adapters; the LocalDateTime format depends entirely on what this
     * instance has registered for that type.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentCallerTemporaryInfo" + ")";
    }

    @Override
    public NgSosIncidentCallerTemporaryInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result instead of an empty instance,
      // and nextNull consumes the token so the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      LocalDateTime validUntil = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member with a null value is consumed and skipped, leaving its local null, so
        // {"message": null} and an object with no "message" both give text == null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order, and if one repeats, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "message":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            text = string_adapter.read(jsonReader);
            break;
          case "validUntilUtc":
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            validUntil = localDateTime_adapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects or arrays included, so extra members do
          // not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace; without it the enclosing reader would still be positioned
      // inside this object.
      jsonReader.endObject();
      return new AutoValue_NgSosIncidentCallerTemporaryInfo(text, validUntil);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCallerTemporaryInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      // A null property is written through nullValue rather than being left out, so the key order
      // stays message then validUntilUtc.
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("validUntilUtc");
      if (object.validUntil() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.validUntil());
      }
      jsonWriter.endObject();
    }
  }
}
