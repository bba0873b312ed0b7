/*
 * Turns a whole incident report to and from a JSON object with eight keys, through the nested
 * GsonTypeAdapter. read walks the object's keys, hands each known key to the adapter for its type,
 * and builds AutoValue_NgSosIncident from whatever it collected. write emits all eight keys in a
 * fixed order and sends each non-null property to the same delegate adapters. read and write share
 * the lazily cached delegate fields, so whichever runs first fills them for the other.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import emergency.EmergencyService;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncident extends $$AutoValue_NgSosIncident {

  $AutoValue_NgSosIncident(
      String identifier,
      NgSosIncidentAppInfo appInfo,
      NgSosIncidentDeviceInfo deviceInfo,
      NgSosIncidentCaller caller,
      NgSosIncidentClassification classification,
      NgSosIncidentPosition position,
      List<String> phoneNumberVerificationTokens,
      EmergencyService emergencyService) {
    super(identifier, appInfo, deviceInfo, caller, classification, position,
        phoneNumberVerificationTokens, emergencyService);
  }

  /**
   * Maps NgSosIncident to and from a JSON object under the @SerializedName keys. Delegate adapters
   * are fetched lazily from gson and cached in volatile fields; two threads racing only repeat the
   * lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncident> {

    /**
     * The cache has one field per distinct property type, each null until first use. A field
     * filled by read is reused by write, and the reverse also holds.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter;
    private volatile TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter;
    private volatile TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter;
    private volatile TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter;
    private volatile TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<EmergencyService> emergencyService_adapter;
    /**
     * The Gson instance is the source of every delegate adapter, so its registered factories
     * decide how nested objects, the list and EmergencyService are encoded.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncident" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public NgSosIncident read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields null, so a null incident
      // round-trips as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String identifier = null;
      NgSosIncidentAppInfo appInfo = null;
      NgSosIncidentDeviceInfo deviceInfo = null;
      NgSosIncidentCaller caller = null;
      NgSosIncidentClassification classification = null;
      NgSosIncidentPosition position = null;
      List<String> phoneNumberVerificationTokens = null;
      EmergencyService emergencyService = null;
      // Keys may come in any order. A repeated key overwrites the earlier value, so the last
      // occurrence wins, and a missing key leaves its property null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed here and never reaches a delegate, so it leaves the
        // property null exactly as an absent key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The key requestedIncidentId fills the identifier property, so the JSON name and the
          // Java name differ here.
          case "requestedIncidentId":
            // The field is copied into a local first, so the null check and the read use the same
            // reference even if another thread writes the field in between.
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            identifier = string_adapter.read(jsonReader);
            break;
          case "appInfo":
            TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter = this.ngSosIncidentAppInfo_adapter;
            if (ngSosIncidentAppInfo_adapter == null) {
              this.ngSosIncidentAppInfo_adapter = ngSosIncidentAppInfo_adapter = gson.getAdapter(NgSosIncidentAppInfo.class);
            }
            appInfo = ngSosIncidentAppInfo_adapter.read(jsonReader);
            break;
          case "deviceInfo":
            TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter = this.ngSosIncidentDeviceInfo_adapter;
            if (ngSosIncidentDeviceInfo_adapter == null) {
              this.ngSosIncidentDeviceInfo_adapter = ngSosIncidentDeviceInfo_adapter = gson.getAdapter(NgSosIncidentDeviceInfo.class);
            }
            deviceInfo = ngSosIncidentDeviceInfo_adapter.read(jsonReader);
            break;
          case "caller":
            TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter = this.ngSosIncidentCaller_adapter;
            if (ngSosIncidentCaller_adapter == null) {
              this.ngSosIncidentCaller_adapter = ngSosIncidentCaller_adapter = gson.getAdapter(NgSosIncidentCaller.class);
            }
            caller = ngSosIncidentCaller_adapter.read(jsonReader);
            break;
          case "classification":
            TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter = this.ngSosIncidentClassification_adapter;
            if (ngSosIncidentClassification_adapter == null) {
              this.ngSosIncidentClassification_adapter = ngSosIncidentClassification_adapter = gson.getAdapter(NgSosIncidentClassification.class);
            }
            classification = ngSosIncidentClassification_adapter.read(jsonReader);
            break;
          case "position":
            TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter = this.ngSosIncidentPosition_adapter;
            if (ngSosIncidentPosition_adapter == null) {
              this.ngSosIncidentPosition_adapter = ngSosIncidentPosition_adapter = gson.getAdapter(NgSosIncidentPosition.class);
            }
            position = ngSosIncidentPosition_adapter.read(jsonReader);
            break;
          // The adapter is requested through TypeToken.getParameterized(List.class, String.class)
          // because List.class alone would lose the String element type. That is also why the
          // result needs the unchecked cast.
          case "phoneNumberVerificationTokens":
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            phoneNumberVerificationTokens = list__string_adapter.read(jsonReader);
            break;
          // requestedEmergencyService fills emergencyService; how its value maps to the enum type
          // is left to the adapter Gson supplies for EmergencyService.
          case "requestedEmergencyService":
            TypeAdapter<EmergencyService> emergencyService_adapter = this.emergencyService_adapter;
            if (emergencyService_adapter == null) {
              this.emergencyService_adapter = emergencyService_adapter = gson.getAdapter(EmergencyService.class);
            }
            emergencyService = emergencyService_adapter.read(jsonReader);
            break;
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // from a newer producer do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace, leaving the reader just past this object for the
      // enclosing adapter.
      jsonReader.endObject();
      return new AutoValue_NgSosIncident(identifier, appInfo, deviceInfo, caller, classification,
          position, phoneNumberVerificationTokens, emergencyService);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, NgSosIncident object) throws IOException {
      // A null incident is written as a bare JSON null, mirroring the null case in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each of the eight properties has its name written first and then either its value or
      // nullValue(). With serializeNulls off, JsonWriter drops a null together with its pending
      // name, so the key vanishes; otherwise it stays as null.
      jsonWriter.name("requestedIncidentId");
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identifier());
      }
      jsonWriter.name("appInfo");
      if (object.appInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter = this.ngSosIncidentAppInfo_adapter;
        if (ngSosIncidentAppInfo_adapter == null) {
          this.ngSosIncidentAppInfo_adapter = ngSosIncidentAppInfo_adapter = gson.getAdapter(NgSosIncidentAppInfo.class);
        }
        ngSosIncidentAppInfo_adapter.write(jsonWriter, object.appInfo());
      }
      jsonWriter.name("deviceInfo");
      if (object.deviceInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter = this.ngSosIncidentDeviceInfo_adapter;
        if (ngSosIncidentDeviceInfo_adapter == null) {
          this.ngSosIncidentDeviceInfo_adapter = ngSosIncidentDeviceInfo_adapter = gson.getAdapter(NgSosIncidentDeviceInfo.class);
        }
        ngSosIncidentDeviceInfo_adapter.write(jsonWriter, object.deviceInfo());
      }
      jsonWriter.name("caller");
      if (object.caller() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter = this.ngSosIncidentCaller_adapter;
        if (ngSosIncidentCaller_adapter == null) {
          this.ngSosIncidentCaller_adapter = ngSosIncidentCaller_adapter = gson.getAdapter(NgSosIncidentCaller.class);
        }
        ngSosIncidentCaller_adapter.write(jsonWriter, object.caller());
      }
      jsonWriter.name("classification");
      if (object.classification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter = this.ngSosIncidentClassification_adapter;
        if (ngSosIncidentClassification_adapter == null) {
          this.ngSosIncidentClassification_adapter = ngSosIncidentClassification_adapter = gson.getAdapter(NgSosIncidentClassification.class);
        }
        ngSosIncidentClassification_adapter.write(jsonWriter, object.classification());
      }
      jsonWriter.name("position");
      if (object.position() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter = this.ngSosIncidentPosition_adapter;
        if (ngSosIncidentPosition_adapter == null) {
          this.ngSosIncidentPosition_adapter = ngSosIncidentPosition_adapter = gson.getAdapter(NgSosIncidentPosition.class);
        }
        ngSosIncidentPosition_adapter.write(jsonWriter, object.position());
      }
      // A null token list is written as null rather than as an empty array. An empty list goes
      // through the delegate and stays an empty array, so the two cases remain distinct after
      // reading.
      jsonWriter.name("phoneNumberVerificationTokens");
      if (object.phoneNumberVerificationTokens() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.phoneNumberVerificationTokens());
      }
      jsonWriter.name("requestedEmergencyService");
      if (object.emergencyService() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<EmergencyService> emergencyService_adapter = this.emergencyService_adapter;
        if (emergencyService_adapter == null) {
          this.emergencyService_adapter = emergencyService_adapter = gson.getAdapter(EmergencyService.class);
        }
        emergencyService_adapter.write(jsonWriter, object.emergencyService());
      }
      // Closes the object after the eighth key; the key order of the output is the order of these
      // blocks.
      jsonWriter.endObject();
    }
  }
}
