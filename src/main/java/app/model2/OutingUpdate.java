/*
 * Abstract outing update carrying an Outing2, its AppRegion and an updating flag; create builds an
 * OutingUpdateImpl.
 */
package app.model2;

import app.configuration.Configurative;
import app.deeplink.AppRegion;
import app.outing3.Outing2;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Outing auto-value.
 */
@AutoValue
public abstract class OutingUpdate {

    public static OutingUpdate create(Outing2 outing, AppRegion region, boolean updating) {
        return new OutingUpdateImpl(outing, region, updating);
    }

    public static TypeAdapter<OutingUpdate> typeAdapter(Gson gson) {
        return new OutingUpdateJson.OutingAdapter(gson);
    }

    public abstract Outing2 getOuting();

    public abstract AppRegion getRegion();

    public abstract boolean isUpdating();

    /**
     * The service configuration comes from the region alone; the outing and the flag play no part.
     */
    public Configurative toRequest() {
        return this.getRegion().getServiceConfig();
    }
}
