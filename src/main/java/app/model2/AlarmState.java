/*
 * Groups a user, an incident and a device into one AutoValue-annotated value. create builds
 * instances as EmergencyDatasetImpl, the with methods yield a state with one part swapped, and
 * typeAdapter supplies the Gson adapter that reads and writes it as JSON.
 */
package app.model2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

@AutoValue
public abstract class AlarmState {
	/**
	 * Baseline state built from the default user, default incident and default device.
	 */
	public static final AlarmState DEFAULT = create(
			User.DEFAULT,
			Incident.getDefault(),
			Device.DEFAULT
	);

	public static AlarmState create(User user, Incident incident, Device device) {
		return new EmergencyDatasetImpl(user, incident, device);
	}

	public abstract User getUser();

	public abstract Device getDevice();

	public abstract Incident getIncident();

	public abstract AlarmState withUser(User user);

	public abstract AlarmState withDevice(Device device);

	public abstract AlarmState withIncident(Incident incident);

	public static TypeAdapter<AlarmState> typeAdapter(Gson gson) {
		return new EmergencyDatasetJson.EmergencyDatasetGsonAdapter(gson);
	}
}
