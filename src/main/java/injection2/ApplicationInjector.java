package injection2;

import app.base.BaseActivity;

/**
 * Injector interface
 */
public interface ApplicationInjector<T extends BaseActivity> {

    /**
     * Injects its dependencies.
     *
     * @param target Target activity
     */
    void inject(T target);

}
