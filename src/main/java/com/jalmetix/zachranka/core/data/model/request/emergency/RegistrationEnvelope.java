/*
 * Wraps a registration in a SOAP envelope with the same root and namespace declarations as the
 * location-update envelope. Here the body element is registerUser and holds a RegistrationBody.
 * init builds the whole tree from one Registration in a single call.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import app.model2.Registration;

@Root(name = "Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp", prefix = "urn")
})
public class RegistrationEnvelope {

    @Path("soapenv:Body")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Element(name = "registerUser")
    private RegistrationBody body;

    public static RegistrationEnvelope init(Registration registration) {
        return new RegistrationEnvelope().withBody(RegistrationBody.init(registration));
    }

    // Replaces any body set before and returns this for chaining.
    public RegistrationEnvelope withBody(RegistrationBody body) {
        this.body = body;
        return this;
    }
}
