package injection2;

import app.base.BaseAppCompatActivity;

/**
 * Injector interface
 */
public interface DataInjector<T extends BaseAppCompatActivity> {

    /**
     * Injects its dependencies.
     *
     * @param splashActivity Activity to inject
     */
    void inject(T splashActivity);
}
