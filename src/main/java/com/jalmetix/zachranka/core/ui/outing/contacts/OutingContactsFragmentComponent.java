/*
 * Injector for the contacts fragment, with a module that wraps the fragment itself; initViews
 * passes a new module to createContactsComponent and injects the fragment with the result.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import injection2.ModelInjector;
import screen.BaseScreen;

public interface OutingContactsFragmentComponent extends ModelInjector<OutingContactsFragment> {

    class OutingContactsFragmentModule extends BaseScreen<OutingContactsFragment>{

        OutingContactsFragmentModule(OutingContactsFragment fragment) {
            super(fragment);
        }
    }
}
