/*
 * Carries the incident's identifier and creation time into the incident element of the message
 * content, written as id then startTime. init copies both straight from the alarm state's
 * incident, without checks.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.helpers.serialization.simplexml.LocalDateTimeConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import org.threeten.bp.LocalDateTime;

import app.model2.AlarmState;

@Root
@Order(
        elements = {
                "id",
                "startTime"
        }
)
public class MessageBodyContentIncident {

    // Written under the XML name id; it is required, so the incident must have an identifier.
    @Element(name = "id")
    private String identifier;

    // Formatted for XML by LocalDateTimeConverter.
    @Element
    @Convert(LocalDateTimeConverter.class)
    private LocalDateTime startTime;

    public static MessageBodyContentIncident init(AlarmState app) {
        MessageBodyContentIncident instance = new MessageBodyContentIncident();
        instance.withIdentifier(app.getIncident().identifier());
        instance.withStartTime(app.getIncident().created());
        return instance;
    }

    public MessageBodyContentIncident withIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public MessageBodyContentIncident withStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
        return this;
    }
}
