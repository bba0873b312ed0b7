/*
 * Converts ContactPerson to and from JSON objects through Gson. read() walks the object's keys,
 * passes phone, name and email to a ContactPerson builder and skips any other key, so the
 * builder's required-property check in build() decides whether parsing succeeds. write() always
 * emits all three keys and writes JSON null for a null value. The String adapter is fetched lazily
 * from the Gson instance and cached in one volatile field that both directions share.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $$AutoValue_ContactPerson extends $$$AutoValue_ContactPerson {
  $$AutoValue_ContactPerson(
      String phone,
      String name,
      String email) {
    super(phone, name, email);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ContactPerson> {

    /**
     * Volatile so a cached adapter stored by one thread is seen by others; two threads racing here
     * only repeat the same lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ContactPerson read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null ContactPerson rather than an
      // exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ContactPerson.Builder builder = ContactPerson.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with an explicit null is consumed and ignored, so the builder is never handed
        // null; {"phone":null,"name":"A"} therefore ends in build() reporting " phone" instead of
        // a setter's NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, each occurrence calls the setter again, so the last non-null value
        // wins.
        switch (_name) {
          case "phone": {
            TypeAdapter<String> _adapter = string_adapter;
            if (_adapter == null) {
              string_adapter = _adapter = gson.getAdapter(String.class);
            }
            String nullablePhone = _adapter.read(jsonReader);
            builder.phone(nullablePhone);
            continue;
          }
          case "name": {
            TypeAdapter<String> _adapter = string_adapter;
            if (_adapter == null) {
              string_adapter = _adapter = gson.getAdapter(String.class);
            }
            String nullableName = _adapter.read(jsonReader);
            builder.name(nullableName);
            continue;
          }
          case "email": {
            TypeAdapter<String> _adapter = string_adapter;
            if (_adapter == null) {
              string_adapter = _adapter = gson.getAdapter(String.class);
            }
            String nullableEmail = _adapter.read(jsonReader);
            builder.email(nullableEmail);
            continue;
          }
          // skipValue consumes the whole value, including nested arrays or objects, so the reader
          // is left on the next key.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException when phone or name never arrived with a non-null value, e.g.
      // {"email":"x"} reports " phone name".
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ContactPerson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = string_adapter;
        if (_adapter == null) {
          string_adapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = string_adapter;
        if (_adapter == null) {
          string_adapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("email");
      // A null email is written as "email":null, not omitted, so the output always has the same
      // three keys.
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = string_adapter;
        if (_adapter == null) {
          string_adapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }
    
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("ContactPerson")
          .append(")")
          .toString();
    }
  }

}
