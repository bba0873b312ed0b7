package modules;

import android.content.Context;

/**
 * Module of an app widget provider's component: it wraps the provider and the context of the
 * broadcast being handled, since a provider has no context of its own.
 */
public abstract class ProviderModule<T> {

    private final T provider;
    private final Context context;

    protected ProviderModule(T provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    public T provideProvider() {
        return provider;
    }

    public Context provideContext() {
        return context;
    }
}
