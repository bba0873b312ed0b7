/*
 * Carries the app's region, type, version and language as four string properties, and converts
 * them to and from a JSON object through the nested GsonTypeAdapter. read collects the four keys
 * in any order into locals, then builds AutoValue_NgSosIncidentAppInfo from them. write emits the
 * keys code, type, version and language in that fixed order. All four properties share one cached
 * String adapter, fetched from gson on first use by either direction.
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
abstract class $AutoValue_NgSosIncidentAppInfo extends $$AutoValue_NgSosIncidentAppInfo {

  $AutoValue_NgSosIncidentAppInfo(
      String region,
      String type,
      String version,
      String language) {
    super(region, type, version, language);
  }

  /**
   * Maps NgSosIncidentAppInfo to and from a JSON object under the @SerializedName keys. Delegate
   * adapters are fetched lazily from gson and cached in volatile fields; two threads racing only
   * repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentAppInfo> {

    /**
     * One cache field serves all four properties because they share the type String; the first
     * branch that runs fills it for every other branch and for write.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentAppInfo" + ")";
    }

    @Override
    public NgSosIncidentAppInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String region = null;
      String type = null;
      String version = null;
      String language = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The key code fills the region property, so the JSON name and the Java name differ for
          // this one field.
          case "code":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            region = string_adapter.read(jsonReader);
            break;
          case "type":
            // Each branch copies the same shared field into its own local, named with a numeric
            // suffix only because switch cases share one scope; string_adapter1 and the rest all
            // read and fill this.string_adapter.
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            type = string_adapter1.read(jsonReader);
            break;
          case "version":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            version = string_adapter2.read(jsonReader);
            break;
          case "language":
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            language = string_adapter3.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped value and all, and a duplicate known key overwrites the
            // earlier one, so for example two code entries leave region set to the second.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the caller's reader continues after this object; any key
      // that never appeared stays null in the built value.
      jsonReader.endObject();
      return new AutoValue_NgSosIncidentAppInfo(region, type, version, language);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentAppInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The region property goes out under code, matching what read expects, so write followed by
      // read returns an equal value.
      jsonWriter.name("code");
      // A null property goes through nullValue(), and the writer's serializeNulls setting decides
      // whether the key survives. Either way, read turns it back into null.
      if (object.region() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.region());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("version");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.version());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.language());
      }
      // Closes the object once the fourth key, language, is written; the output order is code,
      // type, version, language.
      jsonWriter.endObject();
    }
  }
}
