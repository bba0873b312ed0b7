/*
 * Supplies the locale-wrapped base context from ContextModule, asking the module again on each get
 * rather than caching, and throwing NullPointerException if the module returns null.
 */
package network;

import android.content.Context;

public final class BaseContextFactory implements dagger.internal.Factory {
    private final ContextModule module;

    public BaseContextFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideBaseContext(module);
    }

    public static BaseContextFactory create(ContextModule module) {
        return new BaseContextFactory(module);
    }

    public static Context provideBaseContext(ContextModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.baseContext());
    }
}
