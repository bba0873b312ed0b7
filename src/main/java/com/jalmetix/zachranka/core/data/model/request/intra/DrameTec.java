/*
 * Defines the immutable request holding start and end date-times, contacts, locations and an
 * outing id, serialized under the snake_case keys given in the SerializedName annotations.
 * Instances come from create, from init, which copies values out of a ResponseHolder, or from the
 * with methods. typeAdapter hands Gson the adapter that reads and writes this type.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import app.model2.ResponseHolder;

/**
 * Immutable request built from a drameTec() value held by a ResponseHolder.
 */
@AutoValue
public abstract class DrameTec {

    @SerializedName("start_date")
    public abstract LocalDateTime startDate();

    @SerializedName("end_date")
    public abstract LocalDateTime endDate();

    @SerializedName("contacts")
    public abstract List<ContactPerson> contacts();

    @SerializedName("locations")
    public abstract List<Location> locations();

    /**
     * outingId is a boxed Integer, so a request can carry null here, unlike the primitive id in
     * DrameTecUpdate.
     */
    @SerializedName("outing_id")
    public abstract Integer outingId();

    public abstract DrameTec withStartDate(LocalDateTime startDate);

    public abstract DrameTec withEndDate(LocalDateTime endDate);

    public abstract DrameTec withContacts(List<ContactPerson> contacts);

    public abstract DrameTec withLocations(List<Location> locations);

    public abstract DrameTec withOutingId(Integer outingId);

    public static DrameTec create(
            LocalDateTime startDate,
            LocalDateTime endDate,
            List<ContactPerson> contacts,
            List<Location> locations,
            Integer outingId) {
        return new AutoValue_DrameTec(startDate, endDate, contacts, locations, outingId);
    }

    /**
     * Calls responseHolder.drameTec() once per field. A null result throws
     * NullPointerException on the first read. The fields are copied one to one, with no
     * conversion.
     */
    public static DrameTec init(ResponseHolder responseHolder) {
        // The values come from responseHolder.getData(), which is called again for each of the
        // five arguments. The five reads see the same object only if getData returns the same
        // instance on every call.
        return create(
                responseHolder.getData().startDate(),
                responseHolder.getData().endDate(),
                responseHolder.getData().contacts(),
                responseHolder.getData().locations(),
                responseHolder.getData().outingId()
        );
    }

    public static TypeAdapter<DrameTec> typeAdapter(Gson gson) {
        return new $AutoValue_DrameTec.GsonTypeAdapter(gson);
    }
}
