/*
 * Holds one GuardianAngel2 state as eleven final fields returned by the overridden accessors.
 * Every with-method builds its changed copy through the single constructor, so the null checks run
 * on each change too. equals, hashCode and toString cover the same eleven values in the same
 * order. The nested GsonTypeAdapter writes an instance as a JSON object and reads it back, asking
 * Gson for a delegate adapter per field type. Each instance it reads also passes through the
 * constructor once defaults and copies are applied.
 */
package guardian;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.deeplink.AppRegion;

/**
 * Concrete value class. Each with-method returns a new instance holding this one's values with
 * exactly one of them replaced; the lists and the map are shared with the copy, not cloned.
 */
final class AutoValue_GuardianAngel2 extends GuardianAngel2 {

    /**
     * Never null, because the constructor rejects null; this is why equals can call region.equals
     * directly.
     */
    private final AppRegion region;
    /**
     * The nullable values here and below, except contacts, locations and lastSentTimes, are
     * compared through the null-aware equal helper.
     */
    private final Integer id;
    private final LocalDateTime startDate;
    private final LocalDateTime endDate;
    /**
     * Stored as the caller's list without copying, so changes made through the caller's reference
     * show here as well.
     */
    private final List<ContactPerson> contacts;
    private final List<Location> locations;
    private final Integer outingId;
    /**
     * Keyed by region. The read path always supplies a HashMap, but other callers may pass any
     * map, and it is stored as given.
     */
    private final Map<AppRegion, LocalDateTime> lastSentTimes;
    private final LocalDateTime activeUntil;
    private final Location lastLocation;
    private final LocalDateTime lastLocationTime;

    /**
     * region, contacts, locations and lastSentTimes must be non-null; every other value may be
     * null.
     */
    AutoValue_GuardianAngel2(
            AppRegion region,
            Integer id,
            LocalDateTime startDate,
            LocalDateTime endDate,
            List<ContactPerson> contacts,
            List<Location> locations,
            Integer outingId,
            Map<AppRegion, LocalDateTime> lastSentTimes,
            LocalDateTime activeUntil,
            Location lastLocation,
            LocalDateTime lastLocationTime) {
        // Because each check runs before any use, a with-method given null for region, contacts,
        // locations or lastSentTimes throws NullPointerException, and no instance can hold null
        // there.
        if (region == null) {
            throw new NullPointerException("Null region");
        }
        this.region = region;
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        this.contacts = contacts;
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        this.outingId = outingId;
        if (lastSentTimes == null) {
            throw new NullPointerException("Null lastSentTimes");
        }
        this.lastSentTimes = lastSentTimes;
        this.activeUntil = activeUntil;
        this.lastLocation = lastLocation;
        this.lastLocationTime = lastLocationTime;
    }

    @Override
    public AppRegion region() {
        return region;
    }

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public LocalDateTime startDate() {
        return startDate;
    }

    @Override
    public LocalDateTime endDate() {
        return endDate;
    }

    @Override
    public List<ContactPerson> contacts() {
        return contacts;
    }

    @Override
    public List<Location> locations() {
        return locations;
    }

    @Override
    public Integer outingId() {
        return outingId;
    }

    @Override
    public Map<AppRegion, LocalDateTime> lastSentTimes() {
        return lastSentTimes;
    }

    @Override
    public LocalDateTime activeUntil() {
        return activeUntil;
    }

    @Override
    public Location lastLocation() {
        return lastLocation;
    }

    @Override
    public LocalDateTime lastLocationTime() {
        return lastLocationTime;
    }

    @Override
    public GuardianAngel2 withRegion(AppRegion region) {
        // withRegion(null) fails in the constructor's check; every other argument is this
        // instance's current value.
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withId(Integer id) {
        // A null id is accepted, so withId(null) gives a copy whose id() is null.
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withStartDate(LocalDateTime startDate) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withEndDate(LocalDateTime endDate) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withContacts(List<ContactPerson> contacts) {
        // withContacts(null) throws. The new list is stored as given, while locations and
        // lastSentTimes stay shared with this instance.
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withLocations(List<Location> locations) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withOutingId(Integer outingId) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withLastSentTimes(Map<AppRegion, LocalDateTime> lastSentTimes) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withActiveUntil(LocalDateTime activeUntil) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withLastLocation(Location lastLocation) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public GuardianAngel2 withLastLocationTime(LocalDateTime lastLocationTime) {
        return new AutoValue_GuardianAngel2(region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime);
    }

    @Override
    public boolean equals(Object o) {
        // Same instance short-circuits before eleven field comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any GuardianAngel2, reading the other side through its accessors rather than its
        // fields.
        if (!(o instanceof GuardianAngel2)) {
            return false;
        }
        GuardianAngel2 that = (GuardianAngel2) o;
        // The four non-null values are compared directly, and the rest go through equal, so two
        // nulls match. List equality is element by element in order, so the same locations in a
        // different order are unequal.
        return region.equals(that.region())
                && equal(id, that.id())
                && equal(startDate, that.startDate())
                && equal(endDate, that.endDate())
                && contacts.equals(that.contacts())
                && locations.equals(that.locations())
                && equal(outingId, that.outingId())
                && lastSentTimes.equals(that.lastSentTimes())
                && equal(activeUntil, that.activeUntil())
                && equal(lastLocation, that.lastLocation())
                && equal(lastLocationTime, that.lastLocationTime());
    }

    /**
     * True when both are null; otherwise it defers to a.equals, so a is never dereferenced while
     * null.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, in the same order, so equal instances get
        // equal hash codes.
        Object[] values = {region, id, startDate, endDate, contacts, locations, outingId, lastSentTimes, activeUntil, lastLocation, lastLocationTime};
        int h$ = 1;
        for (Object value : values) {
            // Each step multiplies the running value by 1000003 and XORs in the next hash, with
            // null counting as 0. Starting from 1 with a first hash of 5, the first step gives
            // 1000003 ^ 5 = 1000006. Int overflow in later steps simply wraps.
            h$ *= 1000003;
            h$ ^= (value == null) ? 0 : value.hashCode();
        }
        return h$;
    }

    @Override
    public String toString() {
        // Lists and the map print through their own toString, so the text grows with the number of
        // contacts and locations.
        return "GuardianAngel2{"
                + "region=" + region + ", "
                + "id=" + id + ", "
                + "startDate=" + startDate + ", "
                + "endDate=" + endDate + ", "
                + "contacts=" + contacts + ", "
                + "locations=" + locations + ", "
                + "outingId=" + outingId + ", "
                + "lastSentTimes=" + lastSentTimes + ", "
                + "activeUntil=" + activeUntil + ", "
                + "lastLocation=" + lastLocation + ", "
                + "lastLocationTime=" + lastLocationTime
                + "}";
    }

    /**
     * Maps GuardianAngel2 to a JSON object keyed by the @SerializedName of each getter. Missing
     * lists and the missing map read back as empty mutable ones, and a missing region as the
     * default region, so a value stored by an older version still loads.
     */
    static final class GsonTypeAdapter extends TypeAdapter<GuardianAngel2> {

        /**
         * Parameterized types let Gson choose adapters for the element, key and value types rather
         * than for a raw List or Map. Read and write use the same constants, so each maps to one
         * cached adapter.
         */
        private static final Type CONTACTS = TypeToken.getParameterized(List.class, ContactPerson.class).getType();
        private static final Type LOCATIONS = TypeToken.getParameterized(List.class, Location.class).getType();
        private static final Type SENT_TIMES = TypeToken.getParameterized(Map.class, AppRegion.class, LocalDateTime.class).getType();

        /**
         * Supplies every delegate adapter, so how regions, dates, contacts and locations look in
         * JSON depends on what this Gson has registered.
         */
        private final Gson gson;
        /**
         * Delegate adapters by type, fetched on first use.
         */
        private final Map<Type, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private <T> TypeAdapter<T> adapter(Type type) {
            // On a miss it asks gson and stores the result, so later reads and writes of that type
            // skip the lookup. Two threads missing at once may both fetch, and the later put
            // replaces the earlier entry.
            TypeAdapter<?> adapter = adapters.get(type);
            if (adapter == null) {
                adapter = gson.getAdapter(TypeToken.get(type));
                adapters.put(type, adapter);
            }
            // The unchecked cast is correct only while each call site pairs T with the matching
            // type, as the calls here do.
            return (TypeAdapter<T>) adapter;
        }

        private <T> void writeField(JsonWriter jsonWriter, String name, Type type, T value) throws IOException {
            jsonWriter.name(name);
            // A null value is written as JSON null rather than leaving the key out; read treats
            // both the same.
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                this.<T>adapter(type).write(jsonWriter, value);
            }
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GuardianAngel2" + ")";
        }

        @Override
        public GuardianAngel2 read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object reads back as a null GuardianAngel2,
            // mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null so keys absent from the JSON can be detected when the instance is
            // built below.
            AppRegion region = null;
            Integer id = null;
            LocalDateTime startDate = null;
            LocalDateTime endDate = null;
            List<ContactPerson> contacts = null;
            List<Location> locations = null;
            Integer outingId = null;
            Map<AppRegion, LocalDateTime> lastSentTimes = null;
            LocalDateTime activeUntil = null;
            Location lastLocation = null;
            LocalDateTime lastLocationTime = null;
            while (jsonReader.hasNext()) {
                // Keys are the snake_case names from @SerializedName in GuardianAngel2. If a key
                // repeats, the last occurrence wins because each case simply overwrites its local.
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and treated as an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "region":
                        // A null result here is not kept: the default region replaces it when the
                        // instance is built.
                        region = this.<AppRegion>adapter(AppRegion.class).read(jsonReader);
                        break;
                    case "id":
                        id = this.<Integer>adapter(Integer.class).read(jsonReader);
                        break;
                    case "start_date":
                        startDate = this.<LocalDateTime>adapter(LocalDateTime.class).read(jsonReader);
                        break;
                    case "end_date":
                        endDate = this.<LocalDateTime>adapter(LocalDateTime.class).read(jsonReader);
                        break;
                    case "contacts":
                        // The delegate may return any List implementation; it is copied before
                        // use.
                        contacts = this.<List<ContactPerson>>adapter(CONTACTS).read(jsonReader);
                        break;
                    case "locations":
                        locations = this.<List<Location>>adapter(LOCATIONS).read(jsonReader);
                        break;
                    case "outing_id":
                        outingId = this.<Integer>adapter(Integer.class).read(jsonReader);
                        break;
                    case "last_sent_times":
                        lastSentTimes = this.<Map<AppRegion, LocalDateTime>>adapter(SENT_TIMES).read(jsonReader);
                        break;
                    case "active_until":
                        activeUntil = this.<LocalDateTime>adapter(LocalDateTime.class).read(jsonReader);
                        break;
                    case "last_location":
                        lastLocation = this.<Location>adapter(Location.class).read(jsonReader);
                        break;
                    case "last_location_time":
                        lastLocationTime = this.<LocalDateTime>adapter(LocalDateTime.class).read(jsonReader);
                        break;
                    // Unknown keys are skipped together with any nested value.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For example, {"id":7} yields the default region, id 7, empty ArrayLists for contacts
            // and locations and an empty HashMap for lastSentTimes. A list or map that is present
            // is copied into a new ArrayList or HashMap, so the result is mutable whatever type
            // the delegate returned. The copy is shallow: elements are shared.
            return new AutoValue_GuardianAngel2(
                    region != null ? region : AppRegion.getDefault(),
                    id,
                    startDate,
                    endDate,
                    contacts != null ? new ArrayList<>(contacts) : new ArrayList<>(),
                    locations != null ? new ArrayList<>(locations) : new ArrayList<>(),
                    outingId,
                    lastSentTimes != null ? new HashMap<>(lastSentTimes) : new HashMap<>(),
                    activeUntil,
                    lastLocation,
                    lastLocationTime);
        }

        @Override
        public void write(JsonWriter jsonWriter, GuardianAngel2 object) throws IOException {
            // Mirrors read, so writing null and reading it back gives null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written on each call, and a null value becomes JSON null.
            jsonWriter.beginObject();
            // Keys are written in a fixed order, but read accepts them in any order and skips
            // unknown ones.
            writeField(jsonWriter, "region", AppRegion.class, object.region());
            writeField(jsonWriter, "id", Integer.class, object.id());
            writeField(jsonWriter, "start_date", LocalDateTime.class, object.startDate());
            writeField(jsonWriter, "end_date", LocalDateTime.class, object.endDate());
            writeField(jsonWriter, "contacts", CONTACTS, object.contacts());
            writeField(jsonWriter, "locations", LOCATIONS, object.locations());
            writeField(jsonWriter, "outing_id", Integer.class, object.outingId());
            writeField(jsonWriter, "last_sent_times", SENT_TIMES, object.lastSentTimes());
            writeField(jsonWriter, "active_until", LocalDateTime.class, object.activeUntil());
            writeField(jsonWriter, "last_location", Location.class, object.lastLocation());
            writeField(jsonWriter, "last_location_time", LocalDateTime.class, object.lastLocationTime());
            jsonWriter.endObject();
        }
    }
}
