/*
 * Reads and writes AlarmState as a JSON object with user, incident and device keys through Gson.
 * The nested adapter holds the shared Gson instance and fetches the User, Incident and Device
 * adapters only on first use, caching each in a field that read and write share. write always
 * emits the three keys in a fixed order, using JSON null for a missing value. read accepts the
 * keys in any order and passes whatever it collected to EmergencyDatasetImpl.
 */
package app.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.io.IOException;

abstract class EmergencyDatasetJson extends $AutoValue_EmergencyDataset {

  /**
   * Only forwards to $AutoValue_EmergencyDataset, which rejects a null argument.
   */
  EmergencyDatasetJson(
      User user,
      Incident incident,
      Device device) {
    super(user, incident, device);
  }

  static final class EmergencyDatasetGsonAdapter extends TypeAdapter<AlarmState> {

    private final Gson gson;
    /**
     * volatile lets an adapter cached by one thread be seen by others. Two threads on first use
     * may each call getAdapter, and the last write wins.
     */
    private volatile TypeAdapter<User> userAdapter;
    private volatile TypeAdapter<Incident> incidentAdapter;
    private volatile TypeAdapter<Device> deviceAdapter;

    EmergencyDatasetGsonAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AlarmState object) throws IOException {
      // A null dataset ends after the writer's nullValue() call, with no fields written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null test and the use see the same value.
        TypeAdapter<User> userAdapter = this.userAdapter;
        if (userAdapter == null) {
          this.userAdapter = userAdapter = this.gson.getAdapter(User.class);
        }
        userAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.name("incident");
      if (object.getIncident() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Incident> incidentAdapter = this.incidentAdapter;
        if (incidentAdapter == null) {
          this.incidentAdapter = incidentAdapter = this.gson.getAdapter(Incident.class);
        }
        incidentAdapter.write(jsonWriter, object.getIncident());
      }
      jsonWriter.name("device");
      if (object.getDevice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Device> deviceAdapter = this.deviceAdapter;
        if (deviceAdapter == null) {
          this.deviceAdapter = deviceAdapter = this.gson.getAdapter(Device.class);
        }
        deviceAdapter.write(jsonWriter, object.getDevice());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AlarmState read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // When the peeked value is com.google.gson.stream.JsonToken.NULL, it is consumed by
      // nextNull() and null is returned instead of a dataset.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys missing from the input leave their variable null.
      User user = null;
      Incident incident = null;
      Device device = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and treated like a missing key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        switch (_name) {
          case "user":
            TypeAdapter<User> userAdapter = this.userAdapter;
            if (userAdapter == null) {
              this.userAdapter = userAdapter = this.gson.getAdapter(User.class);
            }
            user = userAdapter.read(jsonReader);
            break;
          case "incident":
            TypeAdapter<Incident> incidentAdapter = this.incidentAdapter;
            if (incidentAdapter == null) {
              this.incidentAdapter = incidentAdapter = this.gson.getAdapter(Incident.class);
            }
            incident = incidentAdapter.read(jsonReader);
            break;
          case "device":
            TypeAdapter<Device> deviceAdapter = this.deviceAdapter;
            if (deviceAdapter == null) {
              this.deviceAdapter = deviceAdapter = this.gson.getAdapter(Device.class);
            }
            device = deviceAdapter.read(jsonReader);
            break;
          // Unknown names go to skipValue(), and parsing continues with the next name.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace of the object opened above.
      jsonReader.endObject();
      return new EmergencyDatasetImpl(
          user,
          incident,
          device);
    }

    @Override
    public String toString() {
      // Names the dataset type this adapter handles when the adapter is printed.
      return "TypeAdapter(" + "EmergencyDataset" + ")";
    }
  }
}
