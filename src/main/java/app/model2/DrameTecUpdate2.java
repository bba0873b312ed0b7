package app.model2;

import app.configuration.Configurative;
import guardian.GuardianAngel2;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Guardian Angel update.
 */
@AutoValue
public abstract class DrameTecUpdate2 {

    /**
     * The region is reached through getDrameTec in toRequest, so the angel's region must be
     * set.
     */
    public static DrameTecUpdate2 create(int identifier, boolean archived, GuardianAngel2 drameTec) {
        return new DrameTecUpdateImpl(identifier, archived, drameTec);
    }

    public static TypeAdapter<DrameTecUpdate2> typeAdapter(Gson gson) {
        return new DrameTecUpdateJson.DrameTecUpdateAdapter(gson);
    }

    public abstract int getIdentifier();

    public abstract boolean isArchived();

    public abstract GuardianAngel2 getDrameTec();

    /**
     * Unlike MapsGeocode2, the configuration follows the guardian angel's region rather than a
     * fixed default.
     */
    public Configurative toRequest() {
        return this.getDrameTec().getRegion().getServiceConfig();
    }
}
