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
    String C();
    void v(String primaryKey);
    int b();
    void a(int id);
    String j();
    void g(String title);
    java.util.Date U0();
    void n0(java.util.Date fireDate);
    String x();
    void E(String message);
    String u();
    void F(String url);
    String H0();
    void W0(String sound);
    RealmList Z();
    void q0(RealmList areas);
    int t0();
    void U(int badge);
    int i1();
    void b0(int type);
    boolean L0();
    void V(boolean wasDisplayed);
    boolean F0();
    void P(boolean repeats);
    int f1();
    void e0(int repeatInterval);
    int c0();
    void s0(int repeatCount);
}
