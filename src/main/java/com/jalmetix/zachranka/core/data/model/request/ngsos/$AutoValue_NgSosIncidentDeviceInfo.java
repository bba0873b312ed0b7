/*
 * Holds six device properties, five String and one BigDecimal, and converts them to and from one
 * JSON object. The constructor passes them up unchanged. The adapter's read fills a local for each
 * known key and builds the value once the object ends; write emits all six keys in constructor
 * order. Three keys differ from the property names: "deviceId" feeds identifier, "deviceName"
 * feeds name and "internetConnectionType" feeds networkType. One cached String adapter serves all
 * five text properties.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentDeviceInfo extends $$AutoValue_NgSosIncidentDeviceInfo {

  $AutoValue_NgSosIncidentDeviceInfo(
      String identifier,
      String name,
      BigDecimal batteryLevel,
      String system,
      String systemVersion,
      String networkType) {
    // Five of the six parameters are String, so swapping two of them would still compile and would
    // silently misplace the values.
    super(identifier, name, batteryLevel, system, systemVersion, networkType);
  }

  /**
   * Maps NgSosIncidentDeviceInfo to and from a JSON object under the @SerializedName keys. Delegate
   * adapters are fetched lazily from gson and cached in volatile fields; two threads racing only
   * repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentDeviceInfo> {

    /**
     * Shared by the five String properties; whichever of them is read or written first fills it.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Used only for batteryLevel.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentDeviceInfo" + ")";
    }

    @Override
    public NgSosIncidentDeviceInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result, and nextNull consumes the
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String identifier = null;
      String name = null;
      BigDecimal batteryLevel = null;
      String system = null;
      String systemVersion = null;
      String networkType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued member is consumed and skipped, so its property stays null, the same as
        // when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // "deviceId" fills identifier, and "deviceName" below fills name.
          case "deviceId":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            identifier = string_adapter.read(jsonReader);
            break;
          case "deviceName":
            // A numbered local is used because all case labels share one scope, and a second
            // string_adapter declaration would not compile.
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            name = string_adapter1.read(jsonReader);
            break;
          // batteryLevel is kept as a BigDecimal, so its decimal digits carry over without binary
          // floating-point rounding; for example, 0.87 stays exactly 0.87.
          case "batteryLevel":
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            }
            batteryLevel = bigDecimal_adapter.read(jsonReader);
            break;
          case "system":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            system = string_adapter2.read(jsonReader);
            break;
          case "systemVersion":
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            systemVersion = string_adapter3.read(jsonReader);
            break;
          // "internetConnectionType" fills networkType.
          case "internetConnectionType":
            TypeAdapter<String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
            }
            networkType = string_adapter4.read(jsonReader);
            break;
          // Unknown keys are skipped with their whole value, so extra members do not break
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow constructor order, whatever order the keys arrived in; for example,
      // {"system":"x"} gives system = "x" and the other five null.
      return new AutoValue_NgSosIncidentDeviceInfo(identifier, name, batteryLevel, system,
          systemVersion, networkType);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentDeviceInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys go out in a fixed order, and each null property is written through nullValue instead
      // of being omitted.
      jsonWriter.name("deviceId");
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identifier());
      }
      jsonWriter.name("deviceName");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      // Uses the BigDecimal adapter, so the stored digits are written back as given, e.g. 0.87
      // rather than a rounded double.
      jsonWriter.name("batteryLevel");
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("system");
      if (object.system() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.system());
      }
      jsonWriter.name("systemVersion");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("internetConnectionType");
      if (object.networkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.networkType());
      }
      // Closes the object opened above; an IOException from an earlier write skips this and
      // propagates to the caller.
      jsonWriter.endObject();
    }
  }
}
