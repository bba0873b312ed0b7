/*
 * Converts a caller's contact (name, phone number, email) to and from a flat JSON object with
 * Gson. `read` fills three String locals from matching keys and builds an
 * AutoValue_NgSosIncidentCallerContact. `write` emits the same three keys in a fixed order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentCallerContact extends $$AutoValue_NgSosIncidentCallerContact {

  $AutoValue_NgSosIncidentCallerContact(
      String name,
      String phoneNumber,
      String email) {
    super(name, phoneNumber, email);
  }

  /**
   * Maps NgSosIncidentCallerContact to and from a JSON object under the @SerializedName keys.
   * Delegate adapters are fetched lazily from gson and cached in volatile fields; two threads
   * racing only repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerContact> {

    /**
     * One adapter serves name, phoneNumber and email, so only the first String property triggers
     * the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentCallerContact" + ")";
    }

    @Override
    public NgSosIncidentCallerContact read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null contact.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String phoneNumber = null;
      String email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped, so {"name":null} leaves name null, exactly as if the key
        // were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are case-sensitive; any other key is skipped with its value. For example,
        // {"name":"A","extra":1} gives name "A" with phoneNumber and email null.
        switch (_name) {
          case "name":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          case "phoneNumber":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            phoneNumber = string_adapter1.read(jsonReader);
            break;
          case "email":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            email = string_adapter2.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // All three arguments are Strings, so their order must match the constructor or values swap
      // silently.
      return new AutoValue_NgSosIncidentCallerContact(name, phoneNumber, email);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCallerContact object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are always written, with nullValue for missing properties; the writer's
      // serializeNulls setting decides whether those nulls appear.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phoneNumber");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }
  }
}
