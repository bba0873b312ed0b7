/*
 * Declares the injector type for LocationService and a module that passes the service to the
 * shared ActivityModule base for initService.
 */
package com.jalmetix.zachranka.core.services;

import modules.ActivityModule;

import injection2.ReceiverInjector;

public interface LocationServiceComponent extends ReceiverInjector<LocationService> {
    class LocationServiceModule extends ActivityModule<LocationService> {
        LocationServiceModule(LocationService service) {
            super(service);
        }
    }
}
