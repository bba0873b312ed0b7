/*
 * Realm and Gson model of an outing: an ordered list of route points whose first and last entries
 * give the start and the end, plus contacts, partners, an area and an activity. Outing2.create
 * builds a draft with a start point stamped with the current time and an end point with no date.
 * The first and last accessors feed isComplete, which gates both notification builders and
 * isResponseOk. The time checks compare those points with DateTimeConversions.now(), and
 * withSender sets the region used for notification text and for the area translation.
 */
package app.outing3;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import datetime.util.DateTimeConversions;

import app.deeplink.AppRegion;
import app.deeplink.MessageType;

import eu.jalmetix.notruf.R;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.PushNotification;

import app.outing.OutingActivity2;

import org.threeten.bp.LocalDateTime;

public class Outing2 extends RealmObject implements NetworkResponse {

    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @com.google.gson.annotations.SerializedName("confirm_target")
    public boolean confirmTarget;

    @com.google.gson.annotations.SerializedName("confirmed")
    public boolean confirmed;

    @com.google.gson.annotations.SerializedName("guardian_angel")
    public boolean drameTec;

    @com.google.gson.annotations.SerializedName("area")
    public Area area;

    @com.google.gson.annotations.SerializedName("activity")
    public Activity2 activity;

    @com.google.gson.annotations.SerializedName("created")
    public Date created;

    @com.google.gson.annotations.SerializedName("updated")
    public Date updated;

    @com.google.gson.annotations.SerializedName("contacts")
    public RealmList<Contact> contacts;

    @com.google.gson.annotations.SerializedName("partners")
    public RealmList<Contact> partners;

    @com.google.gson.annotations.SerializedName("route_points")
    public RealmList<RoutePoint> routePoints;

    /** Sender of the outing */
    @io.realm.annotations.Ignore
    public transient AppRegion sender = AppRegion.getDefault();

    public Outing2() {
        this.created = new Date();
    }

    public Date getCreated() {
        return created;
    }
    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
    public Date getUpdated() {
        return updated;
    }

    public RealmList<RoutePoint> getRoutePoints() {
        return routePoints;
    }
    public void setRoutePoints(RealmList<RoutePoint> routePoints) {
        this.routePoints = routePoints;
    }

    public RealmList<Contact> getContacts() {
        return contacts;
    }
    public void setContacts(RealmList<Contact> contacts) {
        this.contacts = contacts;
    }

    public RealmList<Contact> getPartners() {
        return partners;
    }
    public void setPartners(RealmList<Contact> partners) {
        this.partners = partners;
    }

    /**
     * Starts with confirmed false and confirmTarget true, so isConfirmRequired is true from the
     * start. The two route points are a start stamped with the current minute and an end with no
     * date. Both names are empty, so getFirstName and getLastName return null and isComplete stays
     * false until the names, the end date and a nonzero id are set.
     */
    public static Outing2 create(List<ContactPerson> persons, Area area) {
        Outing2 outing2 = new Outing2();
        outing2.setConfirmed(false);
        outing2.setConfirmTarget(true);
        outing2.setArea(area);
        outing2.setContacts(new RealmList<>());
        outing2.setPartners(new RealmList<>());
        outing2.setRoutePoints(new RealmList<>());
        outing2.getRoutePoints().add(RoutePoint.createWithDelay());
        outing2.getRoutePoints().add(RoutePoint.createEmpty());
        // Each ContactPerson becomes an outing Contact. An empty persons list leaves contacts
        // empty, and partners always start empty.
        for (ContactPerson person : persons) {
            outing2.getContacts().add(person.toOutingContact());
        }
        return outing2;
    }

    public OutingActivity2 getActivityRef() {
        return this.getActivity() != null ? OutingActivity2.fromCode(this.getActivity().getId()) : null;
    }

    /**
     * Returns null for an incomplete outing. The reminder fires at the date of the last route
     * point and, unlike buildGuardianNotification, is marked to repeat.
     */
    public PushNotification buildConfirmNotification(Context context) {
        if (!isComplete()) {
            return null;
        }
        // The title falls back to the sender region's name when there is no area or the area has
        // no localized name.
        String name = this.getArea() != null ? this.getArea().getLocalizedName() : null;
        if (name == null) {
            name = sender.getName(context);
        }
        PushNotification notification = new PushNotification();
        notification.setId(this.getId());
        notification.setTitle(context.getString(R.string.outingbook_alerttargetconfirmation, name));
        notification.setMessage(context.getString(R.string.outingbook_alerttargetconfirmationmessage, this.getFirstName(), this.getLastName()));
        notification.setFireDate(DateTimeConversions.toDate(this.getLastDateTime()));
        notification.setBadge(1);
        notification.setType(MessageType.OUTING_CONFIRM.getId());
        notification.setAreas(new RealmList<>());
        if (this.getArea() != null) {
            notification.getAreas().add(this.getArea());
        }
        notification.realmSet$repeats(true);
        notification.realmSet$repeatInterval(3600);
        notification.realmSet$repeatCount(3);
        notification.region = sender;
        notification.updatePrimaryKey();
        return notification;
    }

    /**
     * Follows the same null rule as the confirm reminder, but it fires at the date of the first
     * route point, sets no repeat, is typed OUTING_GUARDIAN_ANGEL, and puts no area name in its
     * title.
     */
    public PushNotification buildGuardianNotification(Context context) {
        if (!isComplete()) {
            return null;
        }
        PushNotification notification = new PushNotification();
        notification.setId(this.getId());
        notification.setTitle(context.getString(R.string.outingbook_alertguardianangelactivation));
        notification.setMessage(context.getString(R.string.outingbook_alertguardianangelactivationmessage, this.getFirstName(), this.getLastName()));
        notification.setFireDate(DateTimeConversions.toDate(this.getFirstDateTime()));
        notification.setBadge(1);
        notification.setType(MessageType.OUTING_GUARDIAN_ANGEL.getId());
        notification.setAreas(new RealmList<>());
        if (this.getArea() != null) {
            notification.getAreas().add(this.getArea());
        }
        notification.region = sender;
        notification.updatePrimaryKey();
        return notification;
    }

    /**
     * Check if outing contains a full info.
     *
     * @return true if contains information has the following details:
     * <ol>
     * <li>A valid id
     * <li>Name of the first point
     * <li>Date of first point
     * <li>Name of the last point
     * <li>Date of last point
     * </ol>
     */
    private boolean isComplete() {
        // Example: an outing with id 12 and points named "Hut" and "Peak", both dated, is
        // complete. Blank names count as missing because getFirstName and getLastName map "" to
        // null, and a single point never passes the last-point checks.
        return this.getId() != 0 && this.getFirstName() != null && this.getFirstDateTime() != null && this.getLastName() != null && this.getLastDateTime() != null;
    }

    public List<RoutePoint> getIntermediatePoints() {
        // Only the points strictly between the first and the last are returned. With 4 points,
        // subList(1, 3) gives indexes 1 and 2; with 2 or fewer points the result is a new empty
        // list.
        if (this.getRoutePoints().size() <= 2) {
            return new ArrayList<>();
        }
        return this.getRoutePoints().subList(1, this.getRoutePoints().size() - 1);
    }

    private RoutePoint getFirstRoutePoint() {
        return !this.getRoutePoints().isEmpty() ? this.getRoutePoints().first() : null;
    }

    private RoutePoint getLastRoutePoint() {
        // Needs at least two points, so a lone point counts as first but never as last, which
        // keeps a one-point outing incomplete.
        return this.getRoutePoints().size() >= 2 ? this.getRoutePoints().last() : null;
    }

    public LocalDateTime getFirstDateTime() {
        RoutePoint routePoint = getFirstRoutePoint();
        if (routePoint == null) {
            return null;
        }
        return routePoint.getDateTime();
    }

    public String getFirstName() {
        RoutePoint routePoint = getFirstRoutePoint();
        // An empty name is reported as null, which is what isComplete tests for.
        return routePoint != null && !routePoint.getName().isEmpty() ? routePoint.getName() : null;
    }

    /**
     * Date of the last route point, or null when there is no second point
     * or the last point has no date.
     */
    public LocalDateTime getLastDateTime() {
        RoutePoint routePoint = getLastRoutePoint();
        if (routePoint == null) {
            return null;
        }
        return routePoint.getDateTime();
    }

    public String getLastName() {
        RoutePoint routePoint = getLastRoutePoint();
        return routePoint != null && !routePoint.getName().isEmpty() ? routePoint.getName() : null;
    }

    public void setLastRoutePointDate(LocalDateTime arrivalDate) {
        // Unlike getLastRoutePoint, this accepts a single point, so with one point it changes the
        // first point's date.
        if (getRoutePoints().isEmpty() || getRoutePoints().last() == null) {
            return;
        }
        RoutePoint point = getRoutePoints().last();
        if (point != null) {
            point.setDate(DateTimeConversions.toDate(arrivalDate));
            getRoutePoints().set(getRoutePoints().size() - 1, point);
        }
    }

    public boolean isFirstPointReached() {
        LocalDateTime firstPoint = getFirstDateTime();
        if (firstPoint == null) {
            return false;
        }
        // A first point at or before now counts as reached, and the outing is then in progress
        // only while the last point is still ahead. Example: start 09:00, end 17:00 and now 12:00
        // give true; now 18:00 gives false.
        boolean reached = (firstPoint.isBefore(DateTimeConversions.now()) || firstPoint.isEqual(DateTimeConversions.now()));
        return reached && !isLastPointReached();
    }

    public boolean isLastPointReached() {
        LocalDateTime lastPoint = getLastDateTime();
        if (lastPoint != null) {
            // The comparison is strict, so a last point exactly at now is not yet reached, and a
            // missing date gives false.
            return lastPoint.isBefore(DateTimeConversions.now());
        }
        return false;
    }

    /**
     * If the outing confirmation is required by the user.
     */
    public boolean isConfirmRequired() {
        return this.isConfirmTarget() && !this.isConfirmed();
    }

    /**
     * Whether the confirmation is still required, checked against the last route point
     * shifted by three hours.
     *
     * @return False if there is no last route point or no confirmation is required
     */
    public boolean isConfirmationDue() {
        LocalDateTime lastRoutePoint = getLastDateTime();
        // 3 * 60 * 60 is 10800 seconds, three hours. Example: with confirmTarget true, confirmed
        // false and the last point at 17:00, this is true at 20:01 and false at 19:59.
        return (lastRoutePoint != null
                && this.isConfirmRequired()
                && lastRoutePoint.plusSeconds(3 * 60 * 60).isBefore(DateTimeConversions.now()));
    }

    /**
     * Checks the last route point, shifted by one day, against the current time.
     *
     * @return False if there is no last route point.
     */
    public boolean isEndingWithinDay() {
        LocalDateTime lastPoint = this.getLastDateTime();
        if (lastPoint != null) {
            // Example: a last point at 10:00 yesterday with now at 09:00 today gives true, because
            // 10:00 today is after now. Any last point still in the future also gives true.
            return lastPoint.plusSeconds(24 * 60 * 60).isAfter(DateTimeConversions.now());
        }
        return false;
    }

    public Outing2 withSender(AppRegion sender) {
        // Sets the region that buildConfirmNotification falls back to for its title and that both
        // notifications carry. The area, when present, is translated again for the same region,
        // and the method returns this for chaining.
        this.sender = sender;
        if (this.getArea() != null) {
            this.getArea().setTranslation(sender);
        }
        return this;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public boolean isConfirmTarget() {
        return confirmTarget;
    }
    public void setConfirmTarget(boolean confirmTarget) {
        this.confirmTarget = confirmTarget;
    }

    public boolean isConfirmed() {
        return confirmed;
    }
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isDrameTec() {
        return drameTec;
    }
    public void setDrameTec(boolean drameTec) {
        this.drameTec = drameTec;
    }

    public Area getArea() {
        return area;
    }
    public void setArea(Area area) {
        this.area = area;
    }

    public Activity2 getActivity() {
        return activity;
    }
    public void setActivity(Activity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean isResponseOk() {
        // A fetched outing counts as a good response only when it passes isComplete.
        return isComplete();
    }
}
