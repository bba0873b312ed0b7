/*
 * Injector type for MedicalInfoActivity whose nested module wraps the activity, so setupViews can
 * pass it when requesting the medical info subcomponent.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects the fields of {@link MedicalInfoActivity}
 */
public interface MedicalInfoActivitySubcomponent extends DataInjector<MedicalInfoActivity> {
    class MedicalInfoActivityModule extends ActivityModule<MedicalInfoActivity> {
        MedicalInfoActivityModule(MedicalInfoActivity target) {
            super(target);
        }
    }
}
