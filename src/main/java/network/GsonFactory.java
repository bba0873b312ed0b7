package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory implements xh.c_2 {
    private final bk.a_2<GsonBuilder> gsonProvider;

    public GsonFactory(bk.a_2<GsonBuilder> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Gson get() {
        // Each call creates a new Gson from whatever builder the provider returns.
        return provideGsonFactory(gsonProvider.get());
    }

    public static GsonFactory create(bk.a_2<GsonBuilder> gsonProvider) {
        return new GsonFactory(gsonProvider);
    }

    public static Gson provideGsonFactory(GsonBuilder gson) {
        return xh.b_2.d(GsonModule.gsonFrom(gson));
    }
}
