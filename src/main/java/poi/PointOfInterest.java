/*
 * Realm and Gson model of a point of interest: location, contact details, images, per-weekday
 * opening hours, validity dates, a region, and lists of categories and attributes. It also serves
 * as a map cluster item, with missing coordinates placed at 0, 0. Opening hours are plain strings;
 * getOpeningForToday picks the one for the current weekday in the default time zone, and isOpenNow
 * parses it into minute intervals. withCountry pushes one region onto the point, its PoiRegion and
 * every PoiCategory, since those pick icons and labels by it.
 */
package poi;

import android.location.Location;
import android.location.LocationManager;

import com.jalmetix.common.location.LatLng;

import app.location2.LatLngConverter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.poi_PointOfInterestRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.google.maps.android.clustering.ClusterItem;
import app.deeplink.AppRegion;
import annotations.Exclude;

public class PointOfInterest
        implements RealmModel, ClusterItem, poi_PointOfInterestRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("address")
    public String address;
    /**
     * Boxed so a missing coordinate stays null; getLocation and getLatLng return null unless both
     * coordinates are present.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("image")
    public String image;
    @SerializedName("image_second")
    public String imageSecond;
    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;
    /**
     * Free-form text such as "08:00-12:00, 13-17:30"; isOpenNow defines the format it accepts.
     */
    @SerializedName("opening_mo")
    public String openingMonday;
    @SerializedName("opening_tu")
    public String openingTuesday;
    @SerializedName("opening_we")
    public String openingWednesday;
    @SerializedName("opening_th")
    public String openingThursday;
    @SerializedName("opening_fr")
    public String openingFriday;
    @SerializedName("opening_sa")
    public String openingSaturday;
    @SerializedName("opening_su")
    public String openingSunday;
    @SerializedName("url")
    public String url;
    /**
     * Inverse side of PoiRegion.pois.
     */
    @SerializedName("region")
    public PoiRegion region;
    @SerializedName("categories")
    public RealmList<PoiCategory> categories;
    @SerializedName("attributes")
    public RealmList<PoiAttribute> attributes;
    @SerializedName("valid_from")
    public Date validFrom;
    @SerializedName("valid_to")
    public Date validTo;
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("created")
    public Date created;

    /**
     * Transient and excluded, so it starts as AppRegion.getDefault() on each new instance and is
     * replaced only through withCountry.
     */
    @Exclude
    public transient AppRegion country;

    @Exclude
    public Float rating;

    /**
     * The proxy context is injected first so the setters reach the managed object. Title and
     * address start empty, and created is set to the construction time, which a created value in
     * the JSON replaces.
     */
    public PointOfInterest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        country = AppRegion.getDefault();

        realmSet$title("");
        realmSet$address("");
        realmSet$created(new Date());
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String iconUrl) {
        this.image = iconUrl;
    }

    @Override
    public String realmGet$imageSecond() {
        return imageSecond;
    }

    @Override
    public void realmSet$imageSecond(String imageSecondUrl) {
        this.imageSecond = imageSecondUrl;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$openingMonday() {
        return openingMonday;
    }

    @Override
    public void realmSet$openingMonday(String openingMonday) {
        this.openingMonday = openingMonday;
    }

    @Override
    public String realmGet$openingTuesday() {
        return openingTuesday;
    }

    @Override
    public void realmSet$openingTuesday(String openingTuesday) {
        this.openingTuesday = openingTuesday;
    }

    @Override
    public String realmGet$openingWednesday() {
        return openingWednesday;
    }

    @Override
    public void realmSet$openingWednesday(String openingWednesday) {
        this.openingWednesday = openingWednesday;
    }

    @Override
    public String realmGet$openingThursday() {
        return openingThursday;
    }

    @Override
    public void realmSet$openingThursday(String openingThursday) {
        this.openingThursday = openingThursday;
    }

    @Override
    public String realmGet$openingFriday() {
        return openingFriday;
    }

    @Override
    public void realmSet$openingFriday(String openingFriday) {
        this.openingFriday = openingFriday;
    }

    @Override
    public String realmGet$openingSaturday() {
        return openingSaturday;
    }

    @Override
    public void realmSet$openingSaturday(String openingSaturday) {
        this.openingSaturday = openingSaturday;
    }

    @Override
    public String realmGet$openingSunday() {
        return openingSunday;
    }

    @Override
    public void realmSet$openingSunday(String openingSunday) {
        this.openingSunday = openingSunday;
    }

    /**
     * Calendar.DAY_OF_WEEK always yields one of the seven handled values, so a null result means
     * that day's field is null.
     */
    public String getOpeningForToday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        switch (day) {
            case Calendar.MONDAY:
                return realmGet$openingMonday();
            case Calendar.TUESDAY:
                return realmGet$openingTuesday();
            case Calendar.WEDNESDAY:
                return realmGet$openingWednesday();
            case Calendar.THURSDAY:
                return realmGet$openingThursday();
            case Calendar.FRIDAY:
                return realmGet$openingFriday();
            case Calendar.SATURDAY:
                return realmGet$openingSaturday();
            case Calendar.SUNDAY:
                return realmGet$openingSunday();
        }

        return null;
    }

    /**
     * Splits the day's text on commas, strips all whitespace and needs exactly one dash per
     * interval; a part without a colon means whole hours. Both ends are inclusive, in minutes
     * since midnight. Example at 14:00 (840) with "08:00-12:00, 13-17:30": the first interval,
     * 480..720, misses. Then "13" becomes 13:00 = 780 and 17:30 becomes 1050, so 840 matches and
     * true is returned.
     */
    public boolean isOpenNow() {
        String openingToday = getOpeningForToday();
        if (openingToday == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Current time in minutes since midnight in the default zone, e.g. 14:05 gives 845.
        int minutesNow = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        String[] intervals = openingToday.split(",");
        for (String interval : intervals) {
            interval = interval.replaceAll("\\s", "");
            String[] hours = interval.split("-");
            // "08:00-" also lands here, because split drops the trailing empty string and leaves
            // only one part.
            if (hours.length != 2) {
                continue;
            }

            // Copied into ArrayLists because Arrays.asList is fixed-size, and "00" minutes may
            // need to be appended.
            List<String> hoursFrom = new ArrayList<>(Arrays.asList(hours[0].split(":")));
            List<String> hoursTo = new ArrayList<>(Arrays.asList(hours[1].split(":")));

            if (hoursFrom.size() == 1) {
                hoursFrom.add("00");
            }
            if (hoursTo.size() == 1) {
                hoursTo.add("00");
            }

            // A non-number, such as an empty hour, throws NumberFormatException, and only that
            // interval is skipped. Any third colon-separated part, like seconds, is ignored.
            try {
                int minutesFrom = Integer.parseInt(hoursFrom.get(0)) * 60 + Integer.parseInt(hoursFrom.get(1));
                int minutesTo = Integer.parseInt(hoursTo.get(0)) * 60 + Integer.parseInt(hoursTo.get(1));
                if ((minutesFrom <= minutesNow) && (minutesNow <= minutesTo)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // ignore and continue
            }
        }

        return false;
    }

    /**
     * No snippet and no z-index are supplied to the cluster item.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * A point without both coordinates is reported at 0, 0 instead of null.
     */
    @Override
    public com.google.android.gms.maps.model.LatLng getPosition() {
        LatLng latLng = getLatLng();
        if (latLng == null) {
            latLng = new LatLng(0, 0);
        }
        return LatLngConverter.toGoogleLatLng(latLng);
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public PoiRegion getRegion() {
        return region;
    }

    @Override
    public void realmSet$region(PoiRegion region) {
        this.region = region;
    }

    /**
     * Returns a Location tagged with the GPS provider name and holding only latitude and
     * longitude, or null when either coordinate is missing.
     */
    public Location getLocation() {
        if (realmGet$latitude() != null && realmGet$longitude() != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(realmGet$latitude());
            location.setLongitude(realmGet$longitude());
            return location;
        }
        return null;
    }

    public LatLng getLatLng() {
        if (realmGet$latitude() != null && realmGet$longitude() != null) {
            return new LatLng(realmGet$latitude(), realmGet$longitude());
        }
        return null;
    }

    @Override
    public RealmList<PoiCategory> getCategories() {
        return categories;
    }

    @Override
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public RealmList<PoiAttribute> getAttributes() {
        return attributes;
    }

    @Override
    public void realmSet$attributes(RealmList attributes) {
        this.attributes = attributes;
    }

    @Override
    public Date realmGet$validFrom() {
        return validFrom;
    }

    @Override
    public void realmSet$validFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public Date realmGet$validTo() {
        return validTo;
    }

    @Override
    public void realmSet$validTo(Date validTo) {
        this.validTo = validTo;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }


    /**
     * Sets the country on this point, its region and each category, and returns this for chaining.
     * Categories must not be null, since the loop iterates over them directly.
     */
    public PointOfInterest withCountry(AppRegion country) {
        this.country = country;
        if (getRegion() != null) {
            getRegion().withCountry(country);
        }
        // getCategories() returns a raw RealmList, so the elements are cast to PoiCategory here.
        for (PoiCategory category : (RealmList<PoiCategory>) getCategories()) {
            category.withCountry(country);
        }
        return this;
    }
}
