/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation}, a getter and a setter per persisted field.
 */
public interface com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxyInterface {
    int b();
    void a(int id);
    String j();
    void g(String title);
    com.jalmetix.zachranka.core.data.model.intra.Area e();
    void f(com.jalmetix.zachranka.core.data.model.intra.Area area);
}
