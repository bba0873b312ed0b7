/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.PushNotification.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.PushNotification}, a getter and a setter per persisted field.
 */
public interface NotificationInfoRealmProxyInterface {
    String getPrimaryKey();
    void v(String primaryKey);
    int b();
    void setId(int id);
    String getTitle();
    void setTitle(String title);
    java.util.Date getFireDate();
    void setFireDate(java.util.Date fireDate);
    String getMessage();
    void setMessage(String message);
    String getUrl();
    void F(String url);
    String getSoundName();
    void W0(String sound);
    RealmList<com.jalmetix.zachranka.core.data.model.intra.Area> getAreas();
    void setAreas(RealmList areas);
    int t0();
    void setBadge(int badge);
    int getTypeId();
    void setType(int type);
    boolean isWasDisplayed();
    void setWasDisplayed(boolean wasDisplayed);
    boolean F0();
    void P(boolean repeats);
    int f1();
    void e0(int repeatInterval);
    int c0();
    void s0(int repeatCount);
}
