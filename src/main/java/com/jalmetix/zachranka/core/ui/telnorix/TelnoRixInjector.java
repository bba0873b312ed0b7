/*
 * Static setters that assign the guide presenter, pager adapter and resource helper to
 * TelnoRixGuideActivity's package-visible fields. setupPager and bindView in onCreate use the
 * presenter and the adapter, so injection must have happened before they run.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import app.resources.ResourceHelper;

import telnorix.PsychosocialPagerAdapter;
import telnorix.TelnoRixGuidePresenter;

public final class TelnoRixInjector
{
    public static void injectPresenter(TelnoRixGuideActivity instance, TelnoRixGuidePresenter presenter)
    {
        instance.guidePresenter = presenter;
    }

    public static void injectPagerAdapter(TelnoRixGuideActivity instance, PsychosocialPagerAdapter pagerAdapter)
    {
        instance.pagerAdapter = pagerAdapter;
    }


    public static void injectResources(TelnoRixGuideActivity instance, ResourceHelper resourceProvider)
    {
        instance.resourceProvider = resourceProvider;
    }
}
