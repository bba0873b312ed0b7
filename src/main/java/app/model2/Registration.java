/*
 * Abstract registration record of a user, device and date. It offers with methods that each take
 * one replacement field, a shared DEFAULT, and a Gson adapter from RegistrationJson.
 */
package app.model2;

import app.configuration.Configurative;
import app.configuration.RegionRules;
import org.threeten.bp.LocalDateTime;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

/**
 * Registration model.
 */
@AutoValue
public abstract class Registration {
    /**
     * Pairs the default user and device with LocalDateTime.MIN, the earliest value that type
     * allows.
     */
    public static final Registration DEFAULT = Registration.create(User.DEFAULT, Device.DEFAULT, LocalDateTime.MIN);

    public static Registration create(User user, Device device, LocalDateTime date) {
        return new RegistrationImpl(user, device, date);
    }

    public static TypeAdapter<Registration> typeAdapter(Gson gson) {
        return new RegistrationJson.RegistrationAdapter(gson);
    }

    public abstract Registration withUser(User user);

    public abstract Registration withDevice(Device device);

    public abstract Registration withDate(LocalDateTime date);

    public abstract User getUser();

    public abstract Device getDevice();

    public abstract LocalDateTime getDate();

    /**
     * Every registration uses RegionRules.defaultConfig, whatever its fields.
     */
    public Configurative toRequest() {
        return RegionRules.defaultConfig;
    }
}
