package injection2;

import app.base.BaseService;

/**
 * Injector interface
 */
public interface ReceiverInjector<T extends BaseService> {

    /**
     * Injects its dependencies.
     *
     * @param splashActivity BaseService to inject
     */
    void inject(T splashActivity);
}
