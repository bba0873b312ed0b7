package injection2;

import android.app.Service;

/**
 * Injector interface
 */
public interface ServiceTypeInjector<T extends Service> {

    /**
     * Injects its dependencies.
     *
     * @param splashActivity Service to inject
     */
    void inject(T splashActivity);
}
