/*
 * Realm and Gson model of one stop on an outing route, with a name, an optional date and optional
 * coordinates. Realm fills outings with each Outing2 whose routePoints list holds this point.
 * Outing2 reads its first and last points through getDateTime and getName, and Outing2.create
 * builds its draft from createWithDelay and createEmpty.
 */
package app.outing3;

import datetime.util.DateTimeConversions;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Date;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.temporal.ChronoUnit;

public class RoutePoint extends RealmObject {

    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.SerializedName("datetime")
    public Date datetime;

    @com.google.gson.annotations.SerializedName("latitude")
    public Double latitude;

    @com.google.gson.annotations.SerializedName("longitude")
    public Double longitude;

    @io.realm.annotations.LinkingObjects("routePoints")
    RealmResults<Outing2> outings;

    /**
     * The name starts as an empty string, which Outing2 treats as no name; the date and
     * coordinates stay null.
     */
    public RoutePoint() {
        this.setOutings(null);
        this.setName("");
    }

    public void setOutings(RealmResults<Outing2> outings) {
        this.outings = outings;
    }

    /**
     * Outing2.create uses this point as the first point of a new outing. Its date comes from the
     * current time with truncatedTo applied at ChronoUnit.MINUTES.
     */
    public static RoutePoint createWithDelay() {
        RoutePoint point = new RoutePoint();
        point.setDate(DateTimeConversions.toDate(DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES)));
        return point;
    }

    /**
     * Gives a point with no date, so getDateTime returns null. As the last point of an Outing2 it
     * keeps isComplete false, and the last-point time checks return false until a date is set.
     */
    public static RoutePoint createEmpty() {
        RoutePoint point = new RoutePoint();
        point.setDate(null);
        return point;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return datetime;
    }
    public void setDate(Date dateTime) {
        this.datetime = dateTime;
    }

    public Double getLatitude() {
        return latitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The point's coordinates, or null while either of them is missing.
     */
    public com.jalmetix.zachranka.core.data.model.common.Location getLocation() {
        if (getLatitude() == null || getLongitude() == null) {
            return null;
        }
        return com.jalmetix.zachranka.core.data.model.common.Location.init(getLatitude(), getLongitude());
    }

    public LocalDateTime getDateTime() {
        // A missing date maps to null instead of being converted, and Outing2 relies on that for
        // its null checks.
        if (this.getDate() == null) {
            return null;
        }
        return DateTimeConversions.fromDate(this.getDate());
    }
}
