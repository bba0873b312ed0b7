package app.outing3;

import io.realm.RealmObject;
import io.realm.f1;

/**
 * Used both as an outing contact and as a partner. New instances get an empty name and phone, but
 * email stays null.
 */
public class Contact extends RealmObject {

    @com.google.gson.annotations.SerializedName("id")
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.SerializedName("phone")
    public String phone;

    @com.google.gson.annotations.SerializedName("email")
    public String email;

    /**
     * outings and partnerOutings carry no serialized name, and both start as null in the
     * constructor.
     */
    f1<Outing2> outings;

    f1<Outing2> partnerOutings;

    public Contact() {
        this.setOutings(null);
        this.setPartnerOutings(null);
        this.setName("");
        this.setPhone("");
    }

    public void setOutings(f1<Outing2> outings) {
        this.outings = outings;
    }

    public void setPartnerOutings(f1<Outing2> partnerOutings) {
        this.partnerOutings = partnerOutings;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
