/*
 * Writes the presenter, the resource helper and four list adapters into PersonalInfoActivity's
 * fields, with one static method per field. The four adapter setters share one parameter type, so
 * passing an adapter to the wrong setter still compiles.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.resources.ResourceHelper;
import app.personalinfo.PersonalInfoPresenter;

public final class PersonalInfoActivitySetter
{
    public static void setBirthYearAdapter(PersonalInfoActivity activity, RadioButtonRecyclerViewAdapter adapter) {
        activity.birthYearAdapter = adapter;
    }

    public static void setHeightAdapter(PersonalInfoActivity activity, RadioButtonRecyclerViewAdapter adapter) {
        activity.heightAdapter = adapter;
    }

    public static void setPresenter(PersonalInfoActivity activity, PersonalInfoPresenter presenter) {
        activity.personalInfoPresenter = presenter;
    }

    public static void setResourceHelper(PersonalInfoActivity activity, ResourceHelper resolver) {
        activity.resourceHelper = resolver;
    }

    public static void setPreferredLanguageAdapter(PersonalInfoActivity activity, RadioButtonRecyclerViewAdapter adapter) {
        activity.preferredLanguageAdapter = adapter;
    }

    public static void setWeightAdapter(PersonalInfoActivity activity, RadioButtonRecyclerViewAdapter adapter) {
        activity.weightAdapter = adapter;
    }
}
