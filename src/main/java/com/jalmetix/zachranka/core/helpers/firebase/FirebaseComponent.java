package com.jalmetix.zachranka.core.helpers.firebase;

import injection2.ServiceTypeInjector;

import modules.ActivityModule;

/**
 * Injector for the push messaging service. The module wraps the service instance it is built for.
 */
public interface FirebaseComponent extends ServiceTypeInjector<ZachrankaFirebaseMessagingService>
{
    class FirebaseModule extends ActivityModule<ZachrankaFirebaseMessagingService>
    {
        public FirebaseModule(ZachrankaFirebaseMessagingService service)
        {
            super(service);
        }
    }
}
