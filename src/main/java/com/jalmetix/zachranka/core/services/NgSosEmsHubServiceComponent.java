/*
 * Declares the injector type for NgSosEmsHubService and a module that hands the service instance
 * to the shared ActivityModule base.
 */
package com.jalmetix.zachranka.core.services;

import modules.ActivityModule;

import injection2.ReceiverInjector;

public interface NgSosEmsHubServiceComponent extends ReceiverInjector<NgSosEmsHubService> {
    class NgSosEmsHubServiceModule extends ActivityModule<NgSosEmsHubService> {
        NgSosEmsHubServiceModule(NgSosEmsHubService service) {
            super(service);
        }
    }
}
