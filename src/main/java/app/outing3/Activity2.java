package app.outing3;

import io.realm.RealmObject;
import io.realm.f1;

/**
 * A new activity has an empty name rather than null. getActivityRef passes its id to
 * OutingActivity2.fromCode.
 */
public class Activity2 extends RealmObject {
    @com.google.gson.annotations.SerializedName("id")
    public int id;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    f1<Outing2> outings;

    public Activity2() {
        this.setOutings(null);
        this.setName("");
    }

    public void setOutings(f1<Outing2> outings) {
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
