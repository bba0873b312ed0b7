/*
 * Passes four SMS settings up to SmsConfigurationBase and carries the Gson adapter for
 * SmsConfiguration. The settings are two phone-number strings, an integer shift and a boolean
 * flag. The adapter fetches the String, Integer and Boolean adapters from Gson on first use and
 * caches them. read takes the four keys in any order and builds an SmsConfigurationValue, and
 * write emits all four names in a fixed order.
 */
package app.configuration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class SmsConfigurationBaseImpl extends SmsConfigurationBase {
  /**
   * Both phone numbers are adjacent String parameters, so swapping them still compiles.
   */
  SmsConfigurationBaseImpl(String _phoneNumberEmergency, String _phoneNumberIntra, Integer _encodingShift, Boolean _isEmergencyAllowed) {
    super(_phoneNumberEmergency, _phoneNumberIntra, _encodingShift, _isEmergencyAllowed);
  }
 static final class SmsConfigurationAdapter extends TypeAdapter<SmsConfiguration> {

  /**
   * Volatile caches: the String one serves both phone-number keys, and the other two serve one key
   * each. Concurrent first uses may each look up and store an adapter.
   */
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<Integer> integerAdapter;
  private volatile TypeAdapter<Boolean> booleanAdapter;

  private final Gson gson;
  SmsConfigurationAdapter(Gson gson) {
    this.gson = gson;
  }


  @Override
 public SmsConfiguration read(JsonReader jsonReader) throws IOException {
    // A JSON null yields a null configuration.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String phoneNumberEmergency = null;
    String phoneNumberIntra = null;
    // Boxed so an absent or null shift stays null rather than becoming zero.
    Integer encodingShift = null;
    Boolean isEmergencyAllowed = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null members are skipped, so {"encodingShift":3,"encodingShift":null} still reads 3.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Names must match exactly, and any other name falls to default and is skipped.
      switch (_name) {
        case "phoneNumberEmergency": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          phoneNumberEmergency = stringAdapter.read(jsonReader);
          continue;
        }
        case "phoneNumberIntra": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          phoneNumberIntra = stringAdapter.read(jsonReader);
          continue;
        }
        case "encodingShift": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
          }
          // With Gson's built-in Integer adapter, a non-whole or out-of-range number fails the
          // read with an exception.
          encodingShift = integerAdapter.read(jsonReader);
          continue;
        }
        case "isEmergencyAllowed": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
          }
          isEmergencyAllowed = booleanAdapter.read(jsonReader);
          continue;
        }
        default: {
          // Skips the full value, nested content included, so unknown keys are tolerated.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Missing keys arrive here as null arguments.
    return new SmsConfigurationValue(phoneNumberEmergency, phoneNumberIntra, encodingShift, isEmergencyAllowed);
  }

  @Override
 public void write(JsonWriter jsonWriter, SmsConfiguration object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Each name is written before its value, and with serializeNulls off Gson's JsonWriter drops
    // any name whose value is null.
    jsonWriter.name("phoneNumberEmergency");
    if (object.phoneNumberEmergency() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.phoneNumberEmergency());
    }
    jsonWriter.name("phoneNumberIntra");
    if (object.phoneNumberIntra() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.phoneNumberIntra());
    }
    jsonWriter.name("encodingShift");
    if (object.encodingShift() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.encodingShift());
    }
    jsonWriter.name("isEmergencyAllowed");
    if (object.isEmergencyAllowed() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isEmergencyAllowed());
    }
    // Example: with only phoneNumberEmergency set, the object holds one pair without
    // serializeNulls and four pairs with it.
    jsonWriter.endObject();
  }

  @Override
 public String toString() {
    // Returns the fixed text TypeAdapter(SmsConfiguration).
    return "TypeAdapter(" + "SmsConfiguration" + ")";
  }

 }
}
