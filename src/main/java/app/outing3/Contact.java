/*
 * Realm and Gson model of a person tied to outings, keyed by id. Realm fills the two backlink
 * results from the contacts and partners lists of Outing2, so one Contact can appear in both at
 * once.
 */
package app.outing3;

import io.realm.RealmObject;
import io.realm.RealmResults;

public class Contact extends RealmObject {

    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.SerializedName("phone")
    public String phone;

    @com.google.gson.annotations.SerializedName("email")
    public String email;

    @io.realm.annotations.LinkingObjects("contacts")
    RealmResults<Outing2> outings;

    /**
     * Kept apart from outings: this one follows Outing2.partners rather than Outing2.contacts.
     */
    @io.realm.annotations.LinkingObjects("partners")
    RealmResults<Outing2> partnerOutings;

    /**
     * Name and phone start as empty strings instead of null, while email is left at null.
     */
    public Contact() {
        this.setOutings(null);
        this.setPartnerOutings(null);
        this.setName("");
        this.setPhone("");
    }

    public void setOutings(RealmResults<Outing2> outings) {
        this.outings = outings;
    }

    public void setPartnerOutings(RealmResults<Outing2> partnerOutings) {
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
