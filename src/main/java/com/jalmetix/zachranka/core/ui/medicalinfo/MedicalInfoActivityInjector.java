/*
 * Static setters for the three injected fields of MedicalInfoActivity: the resource helper used
 * for hints and title sizing, the checkbox adapter and the presenter. Each call overwrites the
 * previous value. All three must be set before onCreate reaches setupForms.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;

import app.medical.MedicalInfoPresenter;

import app.resources.ResourceHelper;

/**
 * @see MedicalInfoActivity
 */
public final class MedicalInfoActivityInjector {
    public static void injectResources(MedicalInfoActivity instance, ResourceHelper object) {
        instance.resources = object;
    }

    public static void injectAdapter(MedicalInfoActivity instance, CheckboxRecyclerViewAdapter object) {
        instance.medicalInfoAdapter = object;
    }
    public static void injectPresenter(MedicalInfoActivity instance, MedicalInfoPresenter object) {
        instance.medicalInfoPresenter = object;
    }
}
