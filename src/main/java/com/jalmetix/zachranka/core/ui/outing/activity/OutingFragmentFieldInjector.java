/*
 * Sets the fragment's presenter and both list adapters from outside; the adapters share one type,
 * so each needs its own method, and onSelectionChanged relies on them being distinct instances.
 */
package com.jalmetix.zachranka.core.ui.outing.activity;

import app.area.selection.AreaPresenter;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

public final class OutingFragmentFieldInjector
{
    public static void injectPresenter(final OutingActivityFragment target, final AreaPresenter field)
    {
        target.presenter = field;
    }

    public static void injectAreaAdapter(final OutingActivityFragment target, final RadioButtonRecyclerViewAdapter field)
    {
        target.areaAdapter = field;
    }

    public static void injectRegionAdapter(final OutingActivityFragment target, final RadioButtonRecyclerViewAdapter field)
    {
        target.regionAdapter = field;
    }
}
