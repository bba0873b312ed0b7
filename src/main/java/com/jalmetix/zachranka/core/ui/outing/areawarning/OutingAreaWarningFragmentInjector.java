/*
 * Setters that write the fragment's warningsAdapter, presenter and resources fields directly.
 * onViewCreated and showArea read these fields, so they must be set before the view is created.
 */
package com.jalmetix.zachranka.core.ui.outing.areawarning;

import app.zalrelio.ZalreLioAreaPresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.AreaZalreLioWarningsAdapter;

public final class OutingAreaWarningFragmentInjector {
    public static void injectWarningsAdapter(OutingAreaWarningFragment target, AreaZalreLioWarningsAdapter warningsAdapter) {
        target.warningsAdapter = warningsAdapter;
    }

    public static void injectPresenter(OutingAreaWarningFragment target, ZalreLioAreaPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectResources(OutingAreaWarningFragment target, ResourceHelper resources) {
        target.resources = resources;
    }
}
