/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PointOfInterest.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PointOfInterest}, a getter and a setter per persisted field.
 */
public interface poi_PointOfInterestRealmProxyInterface {
    int getId();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String getDescription();
    void realmSet$description(String description);
    String realmGet$address();
    void realmSet$address(String address);
    Double realmGet$latitude();
    void realmSet$latitude(Double latitude);
    Double realmGet$longitude();
    void realmSet$longitude(Double longitude);
    String realmGet$image();
    void realmSet$image(String iconUrl);
    String realmGet$imageSecond();
    void realmSet$imageSecond(String imageSecondUrl);
    String getEmail();
    void realmSet$email(String email);
    String getPhone();
    void realmSet$phone(String phone);
    String realmGet$openingMonday();
    void realmSet$openingMonday(String openingMonday);
    String realmGet$openingTuesday();
    void realmSet$openingTuesday(String openingTuesday);
    String realmGet$openingWednesday();
    void realmSet$openingWednesday(String openingWednesday);
    String realmGet$openingThursday();
    void realmSet$openingThursday(String openingThursday);
    String realmGet$openingFriday();
    void realmSet$openingFriday(String openingFriday);
    String realmGet$openingSaturday();
    void realmSet$openingSaturday(String openingSaturday);
    String realmGet$openingSunday();
    void realmSet$openingSunday(String openingSunday);
    String getUrl();
    void realmSet$url(String url);
    poi.PoiRegion getRegion();
    void realmSet$region(poi.PoiRegion region);
    RealmList<poi.PoiCategory> getCategories();
    void realmSet$categories(RealmList categories);
    RealmList<poi.PoiAttribute> getAttributes();
    void realmSet$attributes(RealmList attributes);
    java.util.Date realmGet$validFrom();
    void realmSet$validFrom(java.util.Date validFrom);
    java.util.Date realmGet$validTo();
    void realmSet$validTo(java.util.Date validTo);
    boolean realmGet$enabled();
    void realmSet$enabled(boolean enabled);
    java.util.Date realmGet$created();
    void realmSet$created(java.util.Date created);
}
