/*
 * Describes an outing as immutable values mapped to snake_case JSON keys: start and end times,
 * contacts and locations, plus two identifiers.
 */
package app.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import org.threeten.bp.LocalDateTime;

import java.util.List;

/**
 * AutoValue model for an outing response. Gson reads and writes it through
 * DrameTecValue.DrameTecTypeAdapter.
 */
@AutoValue
abstract public class Outing2 implements NetworkResponse {
    @SerializedName("end_date")
    abstract public LocalDateTime getEndDate();

    @SerializedName("contacts")
    abstract public List<ContactPerson> getContacts();

    @SerializedName("locations")
    abstract public List<Location> getLocations();

    @SerializedName("start_date")
    abstract public LocalDateTime getStartDate();

    /**
     * id is a primitive int and so can never be null, unlike outing_id, which is a boxed Integer
     * and may be null.
     */
    @SerializedName("id")
    abstract public int getId();

    @SerializedName("outing_id")
    abstract public Integer getOutingId();

    public static TypeAdapter<Outing2> typeAdapter(Gson gson) {
        return new DrameTecValue.DrameTecTypeAdapter(gson);
    }

    /**
     * Always reports success, whatever the field values are.
     */
    @Override
    public boolean isResponseOk() {
        return true;
    }
}
