/*
 * Converts an emergency message between a JSON object and an IntraEmergencyMessage value using
 * Gson. The outer abstract class only forwards its thirteen constructor arguments to its
 * superclass, and its nested GsonTypeAdapter does the JSON work. read walks the object's keys in
 * any order, fills local variables and builds an AutoValue_IntraEmergencyMessage at the end, while
 * write emits every key in a fixed order. Both directions share four lazily fetched delegate
 * adapters held in volatile fields, and the snake_case keys, with type stored under type_id, are
 * the only contract between them.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_IntraEmergencyMessage extends $$AutoValue_IntraEmergencyMessage {

  /**
   * The argument order must match the superclass constructor and the
   * AutoValue_IntraEmergencyMessage construction at the end of read, because all three pass the
   * same thirteen values by position.
   */
  $AutoValue_IntraEmergencyMessage(
      String deviceId, String deviceName, String appVersion, String systemVersion, String platform, BigDecimal latitude, BigDecimal longitude, BigDecimal altitude, BigDecimal accuracy, LocalDateTime locationUpdated, BigDecimal batteryLevel, String language, int type) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
  }

  /**
   * Maps IntraEmergencyMessage to and from JSON with snake_case keys, and needs a Gson instance so
   * strings, numbers and the date-time go through whatever adapters that Gson has registered.
   */
  static final class GsonTypeAdapter extends TypeAdapter<IntraEmergencyMessage> {

    /**
     * Each delegate adapter starts null, is fetched from gson the first time a field of its type
     * is read or written, and is then reused for every later field of that type. volatile makes a
     * stored adapter visible to other threads that share this instance.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "IntraEmergencyMessage" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public IntraEmergencyMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null message rather than an exception, and
      // nextNull consumes the token so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts unset, with references as null and type as 0, so a key missing from the
      // input reaches the constructor as null or 0. For example, {"device_id":"a"} yields a
      // message whose other eleven reference fields are null and whose type is 0.
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      BigDecimal latitude = null;
      BigDecimal longitude = null;
      BigDecimal altitude = null;
      BigDecimal accuracy = null;
      LocalDateTime locationUpdated = null;
      BigDecimal batteryLevel = null;
      String language = null;
      int type = 0;
      // Keys may arrive in any order and may repeat, and a repeated key overwrites the earlier
      // value, so its last occurrence wins.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit JSON null is consumed and its key skipped, leaving the default. This also
        // keeps a null type_id from being unboxed into the int, so {"type_id":null} gives type 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "device_id":
            // The volatile field is copied into a local so it is read once. If it is still null,
            // the String adapter is fetched from gson and stored for the remaining string keys and
            // for write.
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            deviceId = string_adapter.read(jsonReader);
            break;
          case "device_name":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            deviceName = string_adapter1.read(jsonReader);
            break;
          case "app_version":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            appVersion = string_adapter2.read(jsonReader);
            break;
          case "system_version":
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            systemVersion = string_adapter3.read(jsonReader);
            break;
          case "platform":
            TypeAdapter<String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
            }
            platform = string_adapter4.read(jsonReader);
            break;
          // The coordinates and the other measurements are read as BigDecimal, so the decimal
          // digits in the JSON are kept as written rather than rounded through a double.
          case "latitude":
            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
            if (bigDecimal_adapter == null) {
              this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            }
            latitude = bigDecimal_adapter.read(jsonReader);
            break;
          case "longitude":
            TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
            if (bigDecimal_adapter1 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
            }
            longitude = bigDecimal_adapter1.read(jsonReader);
            break;
          case "altitude":
            TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
            if (bigDecimal_adapter2 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter2 = gson.getAdapter(BigDecimal.class);
            }
            altitude = bigDecimal_adapter2.read(jsonReader);
            break;
          case "accuracy":
            TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
            if (bigDecimal_adapter3 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter3 = gson.getAdapter(BigDecimal.class);
            }
            accuracy = bigDecimal_adapter3.read(jsonReader);
            break;
          case "location_updated":
            // The text form of location_updated depends entirely on the LocalDateTime adapter
            // registered with gson. Reading and writing both use it, so the two directions agree
            // on the format.
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            locationUpdated = localDateTime_adapter.read(jsonReader);
            break;
          case "battery_level":
            TypeAdapter<BigDecimal> bigDecimal_adapter4 = this.bigDecimal_adapter;
            if (bigDecimal_adapter4 == null) {
              this.bigDecimal_adapter = bigDecimal_adapter4 = gson.getAdapter(BigDecimal.class);
            }
            batteryLevel = bigDecimal_adapter4.read(jsonReader);
            break;
          case "language":
            TypeAdapter<String> string_adapter5 = this.string_adapter;
            if (string_adapter5 == null) {
              this.string_adapter = string_adapter5 = gson.getAdapter(String.class);
            }
            language = string_adapter5.read(jsonReader);
            break;
          // The JSON key is type_id while the field is type, and the Integer returned by the
          // adapter is unboxed into the int.
          case "type_id":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            type = int__adapter.read(jsonReader);
            break;
          // Unrecognised keys are skipped together with their whole value, nested or not, so extra
          // keys in the input do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // endObject expects the closing brace next, which holds because the loop ends only when
      // hasNext reports no more members.
      jsonReader.endObject();
      // The value is built only after the whole object has been read, so every field is passed at
      // once, in the constructor's order.
      return new AutoValue_IntraEmergencyMessage(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
    }

    @Override
    public void write(JsonWriter jsonWriter, IntraEmergencyMessage object) throws IOException {
      // A null message is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("device_id");
      // Null reference fields are written as explicit JSON null instead of being omitted, so every
      // output object carries all thirteen keys. On read, those nulls are consumed and skipped,
      // which gives null again.
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
        }
        string_adapter2.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
        }
        string_adapter3.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          this.string_adapter = string_adapter4 = gson.getAdapter(String.class);
        }
        string_adapter4.write(jsonWriter, object.platform());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          this.bigDecimal_adapter = bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
        if (bigDecimal_adapter1 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter1.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
        if (bigDecimal_adapter2 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter2 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter2.write(jsonWriter, object.altitude());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
        if (bigDecimal_adapter3 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter3 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter3.write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("location_updated");
      if (object.locationUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.locationUpdated());
      }
      jsonWriter.name("battery_level");
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimal_adapter4 = this.bigDecimal_adapter;
        if (bigDecimal_adapter4 == null) {
          this.bigDecimal_adapter = bigDecimal_adapter4 = gson.getAdapter(BigDecimal.class);
        }
        bigDecimal_adapter4.write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("language");
      if (object. language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          this.string_adapter = string_adapter5 = gson.getAdapter(String.class);
        }
        string_adapter5.write(jsonWriter, object. language());
      }
      // type is a primitive int, so it has no null check and is always written after boxing to
      // Integer. A message holding the default 0 produces "type_id":0.
      jsonWriter.name("type_id");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }
  }
}
