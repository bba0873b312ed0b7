/*
 * Builds the optional extraData element of the message content from the alarm state.
 * mobileServices is always copied from the device. outOfRegion is filled only for the app regions
 * LOWER_AUSTRIA and SLOVAKIA_MOUNTAIN_RESCUE; for others it stays null and Simple XML omits it.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.helpers.serialization.simplexml.BooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import app.model2.AlarmState;

import app.deeplink.AppRegion;

@Root(strict = false)
@Order(
        elements = {
                "outOfRegion",
                "mobileServices"
        }
)
public class MessageBodyContentExtraData {

    @Element(required = false)
    @Convert(BooleanConverter.class)
    private Boolean outOfRegion;

    @Element(required = false)
    private String mobileServices;

    public static MessageBodyContentExtraData init(AlarmState app) {
        MessageBodyContentExtraData instance = new MessageBodyContentExtraData();
        instance.withMobileServices(app.getDevice().mobileServices());

        // outOfRegion is the configuration's isNotDefaultArea answer for the incident's area.
        if (app.getIncident().configuration().appRegion() == AppRegion.LOWER_AUSTRIA
                || app.getIncident().configuration().appRegion() == AppRegion.SLOVAKIA_MOUNTAIN_RESCUE) {
            instance.withOutOfRegion(app.getIncident().configuration().isNotDefaultArea(app.getIncident().area()));
        }
        return instance;
    }

    public MessageBodyContentExtraData withMobileServices(String mobileServices) {
        this.mobileServices = mobileServices;
        return this;
    }

    public MessageBodyContentExtraData withOutOfRegion(Boolean outOfRegion) {
        this.outOfRegion = outOfRegion;
        return this;
    }
}
