/*
 * Wraps an alarm's location update in a SOAP envelope. The root is Envelope in the SOAP envelope
 * namespace, and the body sits under soapenv:Body as an updateLocation element in the
 * application's urn namespace. init builds the MessageBody from the alarm and the resource helper
 * and attaches it in one call.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import app.resources.ResourceHelper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import app.model2.AlarmState;

@Root(name = "Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp", prefix = "urn")
})
public class MessageEnvelope {

    // @Path adds the Body wrapper element, so no separate class is needed for it.
    @Path("soapenv:Body")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Element(name = "updateLocation")
    private MessageBody body;

    public static MessageEnvelope init(AlarmState alarmModel, ResourceHelper resourceHelper) {
        return new MessageEnvelope()
                .withBody(MessageBody.init(alarmModel, resourceHelper));
    }

    public MessageEnvelope withBody(MessageBody body) {
        this.body = body;
        return this;
    }
}
