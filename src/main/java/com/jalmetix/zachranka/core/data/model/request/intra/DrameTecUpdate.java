/*
 * Defines the immutable update request that carries an integer id, a list of locations and an
 * archived flag under the keys id, locations and archived. create builds one directly, and init
 * maps a DrameTecUpdate2 into it. typeAdapter gives Gson the adapter that reads and writes it.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.model2.DrameTecUpdate2;

@AutoValue
public abstract class DrameTecUpdate {

    /**
     * The Java accessor is identifier() but the JSON key is id, and this annotation is what links
     * the two. In the same way, isArchived() is written under archived.
     */
    @SerializedName("id")
    public abstract int identifier();

    @SerializedName("locations")
    public abstract List<Location> locations();

    @SerializedName("archived")
    public abstract boolean isArchived();

    public abstract DrameTecUpdate withIdentifier(int identifier);

    public abstract DrameTecUpdate withLocations(List<Location> locations);

    public abstract DrameTecUpdate withIsArchived(boolean archived);

    public static DrameTecUpdate create(
            int identifier,
            List<Location> locations,
            boolean archived) {
        return new AutoValue_DrameTecUpdate(identifier, locations, archived);
    }

    /**
     * id and locations come from the nested drameTec(), but the archive flag comes from the
     * update object itself.
     */
    public static DrameTecUpdate init(DrameTecUpdate2 drameTecUpdate) {
        return create(
                drameTecUpdate.getDrameTec().id(),
                drameTecUpdate.getDrameTec().locations(),
                drameTecUpdate.isArchived()
        );
    }

    public static TypeAdapter<DrameTecUpdate> typeAdapter(Gson gson) {
        return new $AutoValue_DrameTecUpdate.GsonTypeAdapter(gson);
    }
}
