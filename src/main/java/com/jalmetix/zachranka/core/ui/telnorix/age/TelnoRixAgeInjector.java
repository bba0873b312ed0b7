/*
 * Static setters that write the injected presenter, adapter and resource helper into the age
 * fragment's package-private fields, which its form setup and handlers read later.
 */
package com.jalmetix.zachranka.core.ui.telnorix.age;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.resources.ResourceHelper;

import wg.DetailFragment;

public final class TelnoRixAgeInjector {
    public static void setPresenter(TelnoRixAgeFragment target, DetailFragment presenter) {
        target.presenter = presenter;
    }

    public static void setAdapter(TelnoRixAgeFragment target, RadioButtonRecyclerViewAdapter adapter) {
        target.adapter = adapter;
    }

    public static void setResources(TelnoRixAgeFragment target, ResourceHelper resources) {
        target.resources = resources;
    }
}
