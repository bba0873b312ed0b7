/*
 * Supplies the application context from ContextModule.appContext, which reads the BaseApplication
 * instance rather than the Application given to the module; a null result throws
 * NullPointerException.
 */
package network;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {
    private final ContextModule module;

    public ContextFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(ContextModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ContextModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.appContext());
    }
}
