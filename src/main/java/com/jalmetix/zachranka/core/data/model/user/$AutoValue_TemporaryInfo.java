/*
 * Holds a short-lived note, a text plus an optional expiry time, and converts it to and from a
 * two-key JSON object. Reading fills text and validUntil from the keys that are present. Writing
 * emits both keys in the order text, then valid_until. Both properties may come back null.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

/**
 * Holds the text and the validUntil value of type LocalDateTime, passing both to the superclass unchanged.
 */
abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {

  $AutoValue_TemporaryInfo(
      String text,
      LocalDateTime validUntil) {
    super(text, validUntil);
  }

  /**
   * Maps the "text" and "valid_until" keys. How validUntil appears in JSON depends entirely on the
   * adapter this Gson instance returns for LocalDateTime.class.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {

    private final Gson gson;
    /**
     * Filled on first use from the Gson and then shared by read and write; volatile makes a stored
     * adapter visible across threads.
     */
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + ("TemporaryInfo") + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public TemporaryInfo read(JsonReader in) throws IOException {
          // A top-level JSON null yields a null TemporaryInfo, not an instance with null fields.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
          }
          in.beginObject();
          String text = null;
          LocalDateTime validUntil = null;
          while (in.hasNext()) {
            String _name_ = in.nextName();
            // An explicit null for either key is consumed and treated the same as a missing key,
            // leaving that field null.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            switch (_name_) {
              case "text":
                if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                }
                text = string_adapter.read(in);
                continue;
              case "valid_until":
                if (localDateTime_adapter == null) {
                  localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
                }
                validUntil = localDateTime_adapter.read(in);
                continue;
              default:
                // Unrecognised keys are skipped whole; a repeated key keeps its last value.
                in.skipValue();
            }
          }
          in.endObject();
          return new AutoValue_TemporaryInfo(
              text,
              validUntil);
        }

    @Override
    public void write(JsonWriter out, TemporaryInfo object) throws IOException {
      // A null TemporaryInfo is written as a JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // A null text or validUntil goes out through nullValue(); whether that key then appears
      // depends on the writer's serializeNulls setting.
      out.name("text");
      if (object.text() == null) {
        out.nullValue();
      } else {
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.text());
      }
      out.name("valid_until");
      if (object.validUntil() == null) {
        out.nullValue();
      } else {
        if (localDateTime_adapter == null) {
          localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(out, object.validUntil());
      }
      out.endObject();
    }
  }

}
