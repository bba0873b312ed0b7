package guardian;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.deeplink.AppRegion;

/**
 * The guardian angel session as DrameTecStore keeps it: the region it is sent to, the server id
 * once created, the planned interval, contacts and the locations sent so far, plus when each
 * region last received it, until when it is active and the last stored location. The lists and
 * the map are kept as passed, so DrameTecStore can append to them before saving a copy.
 */
@AutoValue
public abstract class GuardianAngel2 {

    /**
     * The state before any guardian angel was started: the default region, no id, no dates, and
     * empty, mutable contacts, locations and sent times.
     */
    public static GuardianAngel2 defaults() {
        return new AutoValue_GuardianAngel2(AppRegion.getDefault(), null, null, null,
                new ArrayList<>(), new ArrayList<>(), null, new HashMap<>(), null, null, null);
    }

    public static TypeAdapter<GuardianAngel2> typeAdapter(Gson gson) {
        return new AutoValue_GuardianAngel2.GsonTypeAdapter(gson);
    }

    /**
     * The region whose emergency service receives the guardian angel.
     */
    @SerializedName("region")
    public abstract AppRegion region();

    public AppRegion getRegion() {
        return region();
    }

    /**
     * The server id, null until the guardian angel has been created.
     */
    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("start_date")
    public abstract LocalDateTime startDate();

    @Nullable
    @SerializedName("end_date")
    public abstract LocalDateTime endDate();

    @SerializedName("contacts")
    public abstract List<ContactPerson> contacts();

    @SerializedName("locations")
    public abstract List<Location> locations();

    /**
     * The outing the guardian angel was started for, or null.
     */
    @Nullable
    @SerializedName("outing_id")
    public abstract Integer outingId();

    @SerializedName("last_sent_times")
    public abstract Map<AppRegion, LocalDateTime> lastSentTimes();

    @Nullable
    @SerializedName("active_until")
    public abstract LocalDateTime activeUntil();

    @Nullable
    @SerializedName("last_location")
    public abstract Location lastLocation();

    @Nullable
    @SerializedName("last_location_time")
    public abstract LocalDateTime lastLocationTime();

    public int contactCount() {
        return contacts().size();
    }

    public abstract GuardianAngel2 withRegion(AppRegion region);

    public abstract GuardianAngel2 withId(Integer id);

    public abstract GuardianAngel2 withStartDate(LocalDateTime startDate);

    public abstract GuardianAngel2 withEndDate(LocalDateTime endDate);

    public abstract GuardianAngel2 withContacts(List<ContactPerson> contacts);

    public abstract GuardianAngel2 withLocations(List<Location> locations);

    public abstract GuardianAngel2 withOutingId(Integer outingId);

    public abstract GuardianAngel2 withLastSentTimes(Map<AppRegion, LocalDateTime> lastSentTimes);

    public abstract GuardianAngel2 withActiveUntil(LocalDateTime activeUntil);

    public abstract GuardianAngel2 withLastLocation(Location lastLocation);

    public abstract GuardianAngel2 withLastLocationTime(LocalDateTime lastLocationTime);
}
