/*
 * Abstract SOS value made of a user, incident and device and built through create. It declares
 * with methods that each take one replacement field and return an NgSos.
 */
package app.model2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

/**
 * SOS dataset with user, incident and device.
 */
@AutoValue
public abstract class NgSos {

    /**
     * Built once when the class initializes, by passing User.DEFAULT, Incident.getDefault() and
     * Device.DEFAULT to create, and shared by every user of DEFAULT.
     */
    public static final NgSos DEFAULT = NgSos.create(User.DEFAULT, Incident.getDefault(), Device.DEFAULT);

    public static NgSos create(User user, Incident incident, Device device) {
        return new NgSosImpl(user, incident, device);
    }

    public static TypeAdapter<NgSos> typeAdapter(Gson gson) {
        return new NgSosJson.NgSosAdapter(gson);
    }

    public abstract NgSos withUser(User user);

    public abstract NgSos withIncident(Incident incident);

    public abstract NgSos withDevice(Device device);

    public abstract User getUser();

    public abstract Incident getIncident();

    public abstract Device getDevice();
}
