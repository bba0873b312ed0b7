/*
 * Converts a permanent residence, held as two address-line Strings, to and from a JSON object with
 * Gson. `read` fills the lines from the keys "userAddressLine1" and "userAddressLine2" and builds
 * an AutoValue_NgSosIncidentCallerPermanentResidence. `write` emits both keys in that order.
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
abstract class $AutoValue_NgSosIncidentCallerPermanentResidence extends $$AutoValue_NgSosIncidentCallerPermanentResidence {

  $AutoValue_NgSosIncidentCallerPermanentResidence(
      String addressLine1,
      String addressLine2) {
    super(addressLine1, addressLine2);
  }

  /**
   * Maps NgSosIncidentCallerPermanentResidence to and from a JSON object under the @SerializedName
   * keys. Delegate adapters are fetched lazily from gson and cached in volatile fields; two threads
   * racing only repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerPermanentResidence> {

    /**
     * Shared by both address lines, so the String adapter is fetched at most once per race.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentCallerPermanentResidence" + ")";
    }

    @Override
    public NgSosIncidentCallerPermanentResidence read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null residence.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String addressLine1 = null;
      String addressLine2 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so a null line stays null instead of being stored.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only the two "user"-prefixed keys are recognised; "addressLine1" or any other key is
        // skipped. For example, {"userAddressLine1":"X"} leaves addressLine2 null.
        switch (_name) {
          case "userAddressLine1":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            addressLine1 = string_adapter.read(jsonReader);
            break;
          case "userAddressLine2":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            addressLine2 = string_adapter1.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Both arguments are Strings; swapping them would compile and exchange the lines.
      return new AutoValue_NgSosIncidentCallerPermanentResidence(addressLine1, addressLine2);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCallerPermanentResidence object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written, with nullValue for a missing line, so the output mirrors
      // what `read` accepts.
      jsonWriter.name("userAddressLine1");
      if (object.addressLine1() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.addressLine1());
      }
      jsonWriter.name("userAddressLine2");
      if (object.addressLine2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.addressLine2());
      }
      jsonWriter.endObject();
    }
  }
}
