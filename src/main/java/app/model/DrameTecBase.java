/*
 * Holds the six values of an Outing2 and gives them value semantics. The constructor validates and
 * stores them once, and the getters return the stored references. equals, hashCode and toString
 * each walk the same six fields in the same order, so equal objects hash alike.
 */
package app.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;

/**
 * id is a primitive. startDate, endDate, contacts and locations are checked to be non-null at
 * construction, and only outingId may be null. toString reports the type as IntraDrameTec.
 */
abstract class DrameTecBase extends Outing2 {
    private final int id;

    private final LocalDateTime startDate;

    private final LocalDateTime endDate;

    private final java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts;

    private final java.util.List<com.jalmetix.zachranka.core.data.model.common.Location> locations;

    private final java.lang.Integer outingId;

    DrameTecBase(
        int id,
        LocalDateTime startDate,
        LocalDateTime endDate,
        java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts,
        java.util.List<com.jalmetix.zachranka.core.data.model.common.Location> locations,
        java.lang.Integer outingId) {
        // id is primitive, so it cannot be null, but it holds 0 when a caller has no value;
        // DrameTecTypeAdapter.read passes 0 for a missing id.
        this.id = id;
        if (startDate == null) {
            throw new NullPointerException("Null startDate");
        }
        this.startDate = startDate;
        if (endDate == null) {
            throw new NullPointerException("Null endDate");
        }
        this.endDate = endDate;
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        // The lists are stored as given, so later changes to the caller's list show through
        // getContacts and getLocations and alter equals and hashCode.
        this.contacts = contacts;
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        this.outingId = outingId;
    }

    @Override
    @SerializedName("contacts")
    public java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> getContacts() {
        return contacts;
    }

    @Override
    @SerializedName("end_date")
    public LocalDateTime getEndDate() {
        return endDate;
    }

    @Override
    @SerializedName("id")
    public int getId() {
        return id;
    }

    @Override
    @SerializedName("locations")
    public java.util.List<com.jalmetix.zachranka.core.data.model.common.Location> getLocations() {
        return locations;
    }

    @Override
    @SerializedName("outing_id")
    public java.lang.Integer getOutingId() {
        return outingId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Outing2 and compares through its getters. The lists compare by List.equals,
        // element by element in order, and outingId uses a null-safe comparison because it alone
        // may be null.
        if (o instanceof Outing2) {
            Outing2 that = (Outing2) o;
            return this.id == that.getId()
                && this.startDate.equals(that.getStartDate())
                && this.endDate.equals(that.getEndDate())
                && this.contacts.equals(that.getContacts())
                && this.locations.equals(that.getLocations())
                && (this.outingId == null ? that.getOutingId() == null : this.outingId.equals(that.getOutingId()));
        }
        return false;
    }

    @Override
    @SerializedName("start_date")
    public LocalDateTime getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
        // overflow. The primitive id is XORed directly, so id 1 gives 1000003 ^ 1 = 1000002 after
        // the first step.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= startDate.hashCode();
        h$ *= 1000003;
        h$ ^= endDate.hashCode();
        h$ *= 1000003;
        h$ ^= contacts.hashCode();
        h$ *= 1000003;
        h$ ^= locations.hashCode();
        h$ *= 1000003;
        // A null outingId contributes 0, which matches equals treating two null outingIds as
        // equal.
        h$ ^= (outingId == null) ? 0 : outingId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "IntraDrameTec{"
            + "id=" + id + ", "
            + "startDate=" + startDate + ", "
            + "endDate=" + endDate + ", "
            + "contacts=" + contacts + ", "
            + "locations=" + locations + ", "
            + "outingId=" + outingId
            + "}";
    }
}
