/*
 * Holds one emergency-message response as an immutable value and converts it to and from a JSON
 * object through Gson. The constructor passes all thirteen values to the superclass unchanged. The
 * nested adapter reads each recognised key into a local variable and builds the value once the
 * object closes. Writing emits all thirteen keys in a fixed order. Delegate adapters for String,
 * LocalDateTime and Double are fetched lazily from the supplied Gson and cached in fields that
 * read and write share.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Concrete subclass created by the factory methods of IntraEmergencyMessageResponse and by the
 * adapter's read; it adds no state of its own.
 */
final class AutoValue_IntraEmergencyMessageResponse extends $AutoValue_IntraEmergencyMessageResponse {
  /**
   * Argument order must match the superclass constructor exactly. Neighbouring parameters share
   * types, such as the run of four Doubles from latitude to altitude, so a swap would still
   * compile and silently misplace values.
   */
  AutoValue_IntraEmergencyMessageResponse(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      LocalDateTime received,
      Double latitude,
      Double longitude,
      Double batteryLevel,
      Double altitude,
      LocalDateTime locationUpdated,
      Double accuracy,
      String userLanguage) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, received, latitude, longitude, batteryLevel, altitude, locationUpdated, accuracy, userLanguage);
  }

  /**
   * Maps between JSON and IntraEmergencyMessageResponse using snake_case keys. Its only mutable
   * state is the adapter cache, so one instance can serve many calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<IntraEmergencyMessageResponse> {

    /**
     * Source of the delegate adapters; any adapter registered on it for String, LocalDateTime or
     * Double is the one used for those fields.
     */
    private final Gson gson;
    /**
     * Fetched on first use and then reused by both read and write. Volatile makes a stored adapter
     * visible to other threads. Concurrent first uses may each fetch it, and every caller works
     * from its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by the received and location_updated keys.
     */
    private volatile TypeAdapter<LocalDateTime> localDateTimeAdapter;
    /**
     * Shared by the latitude, longitude, battery_level, altitude and accuracy keys.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("IntraEmergencyMessageResponse").append(")").toString();
    }

    /**
     * Returns null for a JSON null, otherwise consumes exactly one object. A key that is missing,
     * null or not listed leaves its field null, and when a key repeats the last value wins. For
     * example, {"device_id":"a","latitude":null,"extra":1} yields deviceId "a" with every other
     * field null.
     */
    @Override
    public IntraEmergencyMessageResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token does not start an object, so a JSON array or primitive fails here
      // rather than yielding an empty value.
      jsonReader.beginObject();
      // Each local starts as null, so any key the loop never sees stays null in the result.
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      LocalDateTime received = null;
      Double latitude = null;
      Double longitude = null;
      Double batteryLevel = null;
      Double altitude = null;
      LocalDateTime locationUpdated = null;
      Double accuracy = null;
      String userLanguage = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so the delegate adapters below
        // only ever see non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "device_id": {
            // The cached field is copied into a local first, so the rest of the case works with
            // one adapter even if another thread stores one into the field meanwhile.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            deviceId = stringAdapter.read(jsonReader);
            break;
          }
          case "device_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            deviceName = stringAdapter.read(jsonReader);
            break;
          }
          case "app_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            appVersion = stringAdapter.read(jsonReader);
            break;
          }
          case "system_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            systemVersion = stringAdapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            platform = stringAdapter.read(jsonReader);
            break;
          }
          case "received": {
            TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
            if (localDateTimeAdapter == null) {
              this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
            }
            received = localDateTimeAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            latitude = doubleAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            longitude = doubleAdapter.read(jsonReader);
            break;
          }
          case "battery_level": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            batteryLevel = doubleAdapter.read(jsonReader);
            break;
          }
          case "altitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            altitude = doubleAdapter.read(jsonReader);
            break;
          }
          case "location_updated": {
            TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
            if (localDateTimeAdapter == null) {
              this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
            }
            locationUpdated = localDateTimeAdapter.read(jsonReader);
            break;
          }
          case "accuracy": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            accuracy = doubleAdapter.read(jsonReader);
            break;
          }
          // The JSON key is "language", but the value goes to userLanguage.
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            userLanguage = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys are skipped whole, including nested objects or arrays, so they do not
            // break parsing or shift the reader.
            jsonReader.skipValue();
          }
        }
      }
      // Checks that the object closes, leaving the reader just past it for the caller.
      jsonReader.endObject();
      // Built only after the whole object has been read, so no half-filled value is ever created.
      return new AutoValue_IntraEmergencyMessageResponse(
          deviceId,
          deviceName,
          appVersion,
          systemVersion,
          platform,
          received,
          latitude,
          longitude,
          batteryLevel,
          altitude,
          locationUpdated,
          accuracy,
          userLanguage);
    }

    /**
     * Writes null for a null object. Otherwise it writes all thirteen keys, with a JSON null for
     * each absent value. The writer's serializeNulls setting decides whether those null entries
     * appear in the output, and read treats them the same as missing keys.
     */
    @Override
    public void write(JsonWriter jsonWriter, IntraEmergencyMessageResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys come out in this fixed order whatever order the input had, so output text may differ
      // from the JSON that was read.
      jsonWriter.beginObject();
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.platform());
      }
      jsonWriter.name("received");
      if (object.received() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
        if (localDateTimeAdapter == null) {
          this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
        }
        localDateTimeAdapter.write(jsonWriter, object.received());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("battery_level");
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.altitude());
      }
      jsonWriter.name("location_updated");
      if (object.locationUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
        if (localDateTimeAdapter == null) {
          this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
        }
        localDateTimeAdapter.write(jsonWriter, object.locationUpdated());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.accuracy());
      }
      // Written back under "language" to mirror read, so a round trip keeps userLanguage.
      jsonWriter.name("language");
      if (object.userLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.userLanguage());
      }
      jsonWriter.endObject();
    }

  }

}
