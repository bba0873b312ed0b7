/*
 * Converts OutingContact values to and from JSON objects with the keys "name", "phone" and "email"
 * for Gson, sitting between the generated base class and the concrete AutoValue_OutingContact that
 * read builds. The nested adapter is created per Gson instance. It fetches the String adapter from
 * that instance on first use and keeps it for later reads and writes. Reading tolerates missing,
 * null, repeated and unknown keys, while writing emits all three keys in a fixed order.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_OutingContact extends $$AutoValue_OutingContact {

  /**
   * Forwards all three components, nulls included, unchanged to the parent constructor.
   */
  $AutoValue_OutingContact(
      String name,
      String phone,
      String email) {
    super(name, phone, email);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OutingContact> {

    /**
     * One cached String adapter serves all three fields. It is volatile so a value stored by one
     * thread is seen by others. If two threads race on first use, each calls gson.getAdapter and
     * the later store wins, which only repeats a lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    private final Gson gson;
    /**
     * The Gson instance is kept so component adapters can be looked up lazily instead of in the
     * constructor.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OutingContact" + ")";
    }

    @Override
    public OutingContact read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null OutingContact, not an instance with
      // null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String phone = null;
      String email = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A key whose value is null is consumed and its field stays at its initial null, so
        // {"phone":null} and an absent "phone" give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively, and a repeated key overwrites the earlier value, so
        // {"name":"A","name":"B"} ends with name "B".
        switch (jsonName) {
          case "name":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            name = string_adapter.read(jsonReader);
            continue;
          case "phone":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              string_adapter1 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter1;
            }
            phone = string_adapter1.read(jsonReader);
            continue;
          case "email":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              string_adapter2 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter2;
            }
            email = string_adapter2.read(jsonReader);
            continue;
          default:
            // Skips the whole value of an unknown key, nested objects included, so extra fields do
            // not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Fields whose keys never appeared are passed as null.
      return new AutoValue_OutingContact(
          name,
          phone,
          email);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingContact object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each key is written even when its value is null, always in the order name, phone, email.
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
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          string_adapter1 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter1;
        }
        string_adapter1.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter2;
        }
        string_adapter2.write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }

  }

}
