/*
 * Static setters that put the registration fragment's four dependencies, the router, presenter,
 * resource helper and validators provider, directly into its package-private fields.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import registration.RegisterPresenter;

import app.intent.ExternalIntents;

import app.resources.ResourceHelper;

import validation.ValidatorsProvider;

public final class VerificationRegisterInjector {

    public static void injectRegisterRouter(VerificationRegisterFragment instance, ExternalIntents registerRouter){
        instance.registerRouter = registerRouter;
    }

    /**
     * Must be set before onViewCreated, which calls attachView on the presenter.
     */
    public static void injectPresenter(VerificationRegisterFragment instance, RegisterPresenter registerPresenter){
        instance.presenter = registerPresenter;
    }

    public static void injectResourceProvider(VerificationRegisterFragment instance, ResourceHelper resourceProvider){
        instance.resourceProvider = resourceProvider;
    }

    /**
     * validatorsProvider is read only in startValidation, for the name and phone rule sets.
     */
    public static void injectValidatorsProvider(VerificationRegisterFragment instance, ValidatorsProvider validatorsProvider){
        instance.validatorsProvider = validatorsProvider;
    }

}
