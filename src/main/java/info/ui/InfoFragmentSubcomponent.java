/*
 * Injector type for InfoFragment; initViews wraps the fragment in FragmentInjectorBuilder and
 * passes it to createInfoComponent.
 */
package info.ui;

import injection2.ModelInjector;

import screen.BaseScreen;

/**
 * Component for {@link InfoFragment}
 */
public interface InfoFragmentSubcomponent extends ModelInjector<InfoFragment> {

    class FragmentInjectorBuilder extends BaseScreen<InfoFragment> {
        public FragmentInjectorBuilder(InfoFragment fragment) {
            super(fragment);
        }
    }
}
