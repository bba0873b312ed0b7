package com.jalmetix.zachranka.core.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * SOAP answer of the emergency dispatch service to a request envelope. Only a SOAP fault is read;
 * with strict = false every other element of the envelope, such as the operation's response
 * element, is skipped.
 */
@Root(name = "Envelope", strict = false)
public class EmergencyResponse implements NetworkResponse {

    // Read from soapenv:Body/soapenv:Fault/faultstring, present only when the service refused the
    // request.
    @Path("Body/Fault")
    @Element(name = "faultstring", required = false)
    private String faultString;

    /**
     * OK unless the envelope carries a fault.
     */
    @Override
    public boolean isResponseOk() {
        return faultString == null;
    }
}
