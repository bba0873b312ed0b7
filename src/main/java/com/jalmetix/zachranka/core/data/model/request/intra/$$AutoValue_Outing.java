/*
 * Holds an immutable outing request: optional area and activity ids, three flags, two contact
 * lists and a list of route points. The constructor rejects a null list but accepts null ids, and
 * equals and hashCode cover all eight values, with two null ids counting as a match.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.util.List;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Outing extends Outing {

    private final Integer areaId;
    private final Integer activityId;
    private final boolean confirmTarget;
    private final boolean confirmed;
    private final boolean drameTec;
    private final List<OutingContact> contacts;
    private final List<OutingContact> partners;
    private final List<OutingRoutePoint> routePoints;

    /**
     * Ids are boxed Integers so that null can mean absent; the three lists are stored as the
     * references passed in, without a copy, so later changes a caller makes through those
     * references alter what equals, hashCode and toString report.
     */
    $$AutoValue_Outing(
            Integer areaId,
            Integer activityId,
            boolean confirmTarget,
            boolean confirmed,
            boolean drameTec,
            List<OutingContact> contacts,
            List<OutingContact> partners,
            List<OutingRoutePoint> routePoints) {
        this.areaId = areaId;
        this.activityId = activityId;
        this.confirmTarget = confirmTarget;
        this.confirmed = confirmed;
        this.drameTec = drameTec;
        // The lists are checked after the scalar fields are assigned and in parameter order, so a
        // null contacts throws before partners or routePoints are examined; an empty list passes
        // the check.
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        this.contacts = contacts;
        if (partners == null) {
            throw new NullPointerException("Null partners");
        }
        this.partners = partners;
        if (routePoints == null) {
            throw new NullPointerException("Null routePoints");
        }
        this.routePoints = routePoints;
    }

    @SerializedName("area_id")
    @Override
    public Integer areaId() {
        return areaId;
    }

    @SerializedName("activity_id")
    @Override
    public Integer activityId() {
        return activityId;
    }

    @SerializedName("confirm_target")
    @Override
    public boolean confirmTarget() {
        return confirmTarget;
    }

    @SerializedName("confirmed")
    @Override
    public boolean confirmed() {
        return confirmed;
    }

    /**
     * The accessor drameTec is paired with the key "guardian_angel" rather than with its own name.
     */
    @SerializedName("guardian_angel")
    @Override
    public boolean drameTec() {
        return drameTec;
    }

    @SerializedName("contacts")
    @Override
    public List<OutingContact> contacts() {
        return contacts;
    }

    @SerializedName("partners")
    @Override
    public List<OutingContact> partners() {
        return partners;
    }

    @SerializedName("route_points")
    @Override
    public List<OutingRoutePoint> routePoints() {
        return routePoints;
    }

    @Override
    public String toString() {
        return "Outing{"
                + "areaId=" + areaId
                + ", activityId=" + activityId
                + ", confirmTarget=" + confirmTarget
                + ", confirmed=" + confirmed
                + ", drameTec=" + drameTec
                + ", contacts=" + contacts
                + ", partners=" + partners
                + ", routePoints=" + routePoints
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Outing) {
            Outing that = (Outing) o;
            // Ids are compared with Integer.equals, so two distinct boxed objects holding the same
            // value match; a null on one side matches only a null on the other.
            return (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()))
                    && (this.activityId == null ? that.activityId() == null : this.activityId.equals(that.activityId()))
                    && (this.confirmTarget == that.confirmTarget())
                    && (this.confirmed == that.confirmed())
                    && (this.drameTec == that.drameTec())
                    && (this.contacts.equals(that.contacts()))
                    && (this.partners.equals(that.partners()))
                    && (this.routePoints.equals(that.routePoints()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null id contributes 0 to the running hash.
        h$ ^= (areaId == null) ? 0 : this.areaId.hashCode();
        h$ *= 1000003;
        h$ ^= (activityId == null) ? 0 : this.activityId.hashCode();
        h$ *= 1000003;
        // Here 1231 stands for true and 1237 for false, the same values Boolean.hashCode returns,
        // so the primitive flags hash as their boxed form would.
        h$ ^= confirmTarget ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= confirmed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= drameTec ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.contacts.hashCode();
        h$ *= 1000003;
        h$ ^= this.partners.hashCode();
        h$ *= 1000003;
        h$ ^= this.routePoints.hashCode();
        return h$;
    }

}
