package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import qm.g_2;

import r8.c_2;

import app.model2.ResponseHolder;

/**
 * Immutable request built from a drameTec() value held by a ResponseHolder.
 */
@AutoValue
public abstract class DrameTec {

    @c_2("start_date")
    public abstract g_2 startDate();

    @c_2("end_date")
    public abstract g_2 endDate();

    @c_2("contacts")
    public abstract List<ContactPerson> contacts();

    @c_2("locations")
    public abstract List<Location> locations();

    @c_2("outing_id")
    public abstract Integer outingId();

    public abstract DrameTec withStartDate(g_2 startDate);

    public abstract DrameTec withEndDate(g_2 endDate);

    public abstract DrameTec withContacts(List<ContactPerson> contacts);

    public abstract DrameTec withLocations(List<Location> locations);

    public abstract DrameTec withOutingId(Integer outingId);

    /**
     * contacts and locations are stored as passed. outingId is boxed and may be null.
     */
    public static DrameTec create(
            g_2 startDate,
            g_2 endDate,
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
        return create(
                responseHolder.drameTec().startDate(),
                responseHolder.drameTec().endDate(),
                responseHolder.drameTec().contacts(),
                responseHolder.drameTec().locations(),
                responseHolder.drameTec().outingId()
        );
    }

    /**
     * Factory for the Gson adapter generated alongside this class.
     */
    public static TypeAdapter<DrameTec> typeAdapter(Gson gson) {
        return new $AutoValue_DrameTec.GsonTypeAdapter(gson);
    }
}
