/*
 * Injector for OutingActivityFragment; its module wraps the fragment in a BaseScreen and is built
 * in the fragment's initViews.
 */
package com.jalmetix.zachranka.core.ui.outing.activity;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface OutingFragmentComponent extends ModelInjector<OutingActivityFragment>
{
    class OutingFragmentModule extends BaseScreen<OutingActivityFragment>
    {
        OutingFragmentModule(final OutingActivityFragment object)
        {
            super(object);
        }
    }
}
