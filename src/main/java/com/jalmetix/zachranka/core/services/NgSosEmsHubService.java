/*
 * Concrete hub service whose message and video-stream hooks do nothing, so it keeps the incident
 * connection open without acting on received events. Its dependencies come from the
 * location-service subcomponent.
 */
package com.jalmetix.zachranka.core.services;

import app.main.BaseApplication;

import emergency.model.EmergencyMessage;

public class NgSosEmsHubService extends BaseNgSosEmsHubService {
    @Override
    protected void handleMessage(EmergencyMessage emergencyMessage, String incidentIdentifier) {

    }

    @Override
    protected void handleVideoStream(String incidentIdentifier) {

    }

    @Override
    public void initService() {
        BaseApplication app = BaseApplication.getInstance();
        app.getAppComponent().locationServiceSubcomponent(new NgSosEmsHubServiceComponent.NgSosEmsHubServiceModule(this)).inject(this);
    }
}
