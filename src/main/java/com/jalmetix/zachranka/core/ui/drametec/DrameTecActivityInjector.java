/*
 * Field setters for BaseDrameTecActivity. Each one writes a single collaborator into a
 * package-visible field and does nothing else, so injection code can call them in any order, as
 * long as it does so before the fields are read.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.guardian.DrameTecPresenter;

import app.location2.LocationTracker;

import app.resources.ResourceHelper;

public final class DrameTecActivityInjector {
    public static void setContactsAdapter(BaseDrameTecActivity baseDrameTecActivity, DrameTecContactsAdapter drameTecContactsAdapter) {

        baseDrameTecActivity.contactsAdapter = drameTecContactsAdapter;
    }

    public static void setContactsInfoAdapter(BaseDrameTecActivity baseDrameTecActivity, DrameTecContactsInfoAdapter drameTecContactsInfoAdapter) {

        baseDrameTecActivity.contactsInfoAdapter = drameTecContactsInfoAdapter;
    }

    public static void setRadioButtonAdapter(BaseDrameTecActivity baseDrameTecActivity, RadioButtonRecyclerViewAdapter radioButtonRecyclerViewAdapter) {

        // The radio-button adapter goes into the areaAdapter field.
        baseDrameTecActivity.areaAdapter = radioButtonRecyclerViewAdapter;
    }

    /**
     * Stores the LocationTracker in the locationTracker field.
     */
    public static void setSecondaryPresenter(BaseDrameTecActivity baseDrameTecActivity, LocationTracker locationTracker) {

        baseDrameTecActivity.locationTracker = locationTracker;
    }

    /**
     * Assigns the DrameTecPresenter to the activity's drameTecPresenter field.
     */
    public static void setTertiaryPresenter(BaseDrameTecActivity baseDrameTecActivity, DrameTecPresenter drameTecPresenter) {

        // The field written is guardianPresenter.
        baseDrameTecActivity.guardianPresenter = drameTecPresenter;
    }

    /**
     * Stores the ResourceHelper that DrameTecActivity.applyTintColors uses to look up colors. It
     * must therefore be set before the tints are applied.
     */
    public static void setDialogHelper(BaseDrameTecActivity baseDrameTecActivity, ResourceHelper resourceHelper) {

        baseDrameTecActivity.resourceHelper = resourceHelper;
    }
}
