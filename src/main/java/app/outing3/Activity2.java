/*
 * Realm and Gson model of an activity keyed by id. Realm fills outings with every Outing2 whose
 * activity field points here, and Outing2.getActivityRef maps this id through
 * OutingActivity2.fromCode.
 */
package app.outing3;

import io.realm.RealmObject;
import io.realm.RealmResults;

public class Activity2 extends RealmObject {
    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @io.realm.annotations.LinkingObjects("activity")
    RealmResults<Outing2> outings;

    public Activity2() {
        this.setOutings(null);
        this.setName("");
    }

    public void setOutings(RealmResults<Outing2> outings) {
        this.outings = outings;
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
}
