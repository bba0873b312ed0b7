/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning}, a getter and a setter per persisted field.
 */
public interface com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxyInterface {
    int b();
    void a(int id);
    String getTitle();
    void g(String title);
    String x();
    void E(String message);
    java.util.Date i();
    void h(java.util.Date created);
    com.jalmetix.zachranka.core.data.model.intra.Area getArea();
    void f(com.jalmetix.zachranka.core.data.model.intra.Area area);
    com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation getStation();
    void H(com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation station);
}
