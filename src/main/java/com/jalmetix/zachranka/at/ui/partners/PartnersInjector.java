package com.jalmetix.zachranka.at.ui.partners;

import app.intent.ExternalIntents;
import app.medicalinfo.ui.MedicalInfoPresenter;
import app.resources.ResourceHelper;

/**
 * Each static setter writes one dependency straight into a package-visible field of
 * PartnersActivity. setPresenter fills presenter2, and no setter checks for null.
 */
public final class PartnersInjector {
    public static void setNavigator(PartnersActivity instance, ExternalIntents navigator) {
        instance.navigator = navigator;
    }

    public static void setPresenter(PartnersActivity instance, MedicalInfoPresenter presenter) {
        instance.presenter2 = presenter;
    }

    public static void setResources(PartnersActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
