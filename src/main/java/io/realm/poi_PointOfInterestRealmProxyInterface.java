/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PointOfInterest.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PointOfInterest}, a getter and a setter per persisted field.
 */
public interface poi_PointOfInterestRealmProxyInterface {
    int getId();
    void a(int id);
    String j();
    void g(String title);
    String getDescription();
    void O(String description);
    String g0();
    void U(String address);
    Double m();
    void n(Double latitude);
    Double r();
    void q(Double longitude);
    String z();
    void M(String iconUrl);
    String f0();
    void P(String imageSecondUrl);
    String getEmail();
    void K(String email);
    String getPhone();
    void I(String phone);
    String V();
    void c0(String openingMonday);
    String p0();
    void S(String openingTuesday);
    String k0();
    void X(String openingWednesday);
    String d0();
    void i0(String openingThursday);
    String R();
    void e0(String openingFriday);
    String l0();
    void Y(String openingSaturday);
    String j0();
    void m0(String openingSunday);
    String getUrl();
    void F(String url);
    poi.PoiRegion getRegion();
    void Q(poi.PoiRegion region);
    RealmList<poi.PoiCategory> getCategories();
    void T(RealmList categories);
    RealmList<poi.PoiAttribute> getAttributes();
    void W(RealmList attributes);
    java.util.Date w();
    void G(java.util.Date validFrom);
    java.util.Date L();
    void y(java.util.Date validTo);
    boolean n0();
    void o0(boolean enabled);
    java.util.Date i();
    void h(java.util.Date created);
}
