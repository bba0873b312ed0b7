/*
 * Turns a GsonBuilder from its provider into a Gson, asking the provider again on every get so no
 * Gson is cached here; a null from GsonModule.gsonFrom throws NullPointerException.
 */
package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<GsonBuilder> gsonProvider;

    public GsonFactory(javax.inject.Provider<GsonBuilder> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Gson get() {
        return provideGsonFactory(gsonProvider.get());
    }

    public static GsonFactory create(javax.inject.Provider<GsonBuilder> gsonProvider) {
        return new GsonFactory(gsonProvider);
    }

    public static Gson provideGsonFactory(GsonBuilder gson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GsonModule.gsonFrom(gson));
    }
}
