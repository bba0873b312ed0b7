package injection2;

import app.base.BaseFragment;

/**
 * Injector interface
 */
public interface ModelInjector<T extends BaseFragment> {

    /**
     * Injects its dependencies.
     *
     * @param fragment Fragment to inject
     */
    void inject(T fragment);

}
