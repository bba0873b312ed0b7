/*
 * Wraps a CheckBody in a SOAP envelope for Simple XML. The root is written as soapenv:Envelope and
 * declares both prefixes, and init builds the whole tree from the alarm state in one call.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import app.model2.AlarmState;

@Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "urn", reference = "urn:cz:p4:zzs:dto:zachrankaapp")
})
@Root(name = "Envelope")
public class CheckEnvelope {

    // Written as an isAlive element in the urn namespace and nested inside soapenv:Body by the
    // path, so no separate Body class is needed.
    @Element(name = "isAlive")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Path("soapenv" + ":" + "Body")
    private CheckBody body;

    public static CheckEnvelope init(AlarmState app) {
        CheckEnvelope instance = new CheckEnvelope();
        instance.withBody(CheckBody.init(app));
        return instance;
    }

    public CheckEnvelope withBody(CheckBody body) {
        this.body = body;
        return this;
    }
}
