/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.PushNotification.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.PushNotification}, a getter and a setter per persisted field.
 */
public interface NotificationInfoRealmProxyInterface {
    String getPrimaryKey();
    void realmSet$primaryKey(String primaryKey);
    int realmGet$id();
    void setId(int id);
    String getTitle();
    void setTitle(String title);
    java.util.Date getFireDate();
    void setFireDate(java.util.Date fireDate);
    String getMessage();
    void setMessage(String message);
    String getUrl();
    void realmSet$url(String url);
    String getSoundName();
    void realmSet$sound(String sound);
    RealmList<com.jalmetix.zachranka.core.data.model.intra.Area> getAreas();
    void setAreas(RealmList areas);
    int realmGet$badge();
    void setBadge(int badge);
    int getTypeId();
    void setType(int type);
    boolean isWasDisplayed();
    void setWasDisplayed(boolean wasDisplayed);
    boolean realmGet$repeats();
    void realmSet$repeats(boolean repeats);
    int realmGet$repeatInterval();
    void realmSet$repeatInterval(int repeatInterval);
    int realmGet$repeatCount();
    void realmSet$repeatCount(int repeatCount);
}
