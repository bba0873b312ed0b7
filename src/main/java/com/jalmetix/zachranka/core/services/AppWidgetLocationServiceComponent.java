/*
 * Declares the injector type for AppWidgetLocationService and a module that hands the service
 * instance to the shared ActivityModule base, used by initService when building the
 * background-service subcomponent.
 */
package com.jalmetix.zachranka.core.services;

import modules.ActivityModule;

import injection2.ReceiverInjector;

public interface AppWidgetLocationServiceComponent extends ReceiverInjector<AppWidgetLocationService> {
    class AppWidgetLocationServiceModule extends ActivityModule<AppWidgetLocationService> {
        AppWidgetLocationServiceModule(AppWidgetLocationService service) {
            super(service);
        }
    }
}
