/*
 * Body of the check request, made of one schemaVersion attribute and no elements. init takes the
 * version from the alarm state's incident configuration.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import app.configuration.RegionRules;

import app.model2.AlarmState;

@Root
public class CheckBody {

    /**
     * Default from the region rules config; init or withSchemaVersion replaces it.
     */
    @Attribute
    private String schemaVersion = RegionRules.defaultConfig.network().emergencyServiceVersion();

    public static CheckBody init(AlarmState app) {
        CheckBody instance = new CheckBody();
        instance.withSchemaVersion(app.getIncident().configuration().network().emergencyServiceVersion());
        return instance;
    }

    public CheckBody withSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }
}
