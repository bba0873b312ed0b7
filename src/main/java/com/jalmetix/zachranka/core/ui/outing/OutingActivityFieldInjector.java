/*
 * Assigns the resources, pager adapter and presenter fields of an OutingActivity from outside it;
 * presenter and pagerAdapter must be set before onCreate uses them.
 */
package com.jalmetix.zachranka.core.ui.outing;

import app.outing.flow.ContactsStore;
import app.outing.flow.OutingPagerAdapter;
import app.resources.ResourceHelper;

public final class OutingActivityFieldInjector
{
    public static void injectResources(final OutingActivity target, final ResourceHelper field)
    {
        target.resources = field;
    }

    public static void injectPagerAdapter(final OutingActivity target, final OutingPagerAdapter field)
    {
        target.pagerAdapter = field;
    }

    public static void injectPresenter(final OutingActivity target, final ContactsStore field)
    {
        target.presenter = field;
    }
}
