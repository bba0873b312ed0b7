package injection2;

import app.base.BaseBroadcastReceiver;

/**
 * Injector interface
 */
public interface ServiceInjector<T extends BaseBroadcastReceiver> {

    /**
     * Injects its dependencies.
     *
     * @param splashActivity Receiver to inject
     */
    void inject(T splashActivity);
}
