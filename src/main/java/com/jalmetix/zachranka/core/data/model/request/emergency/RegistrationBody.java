/*
 * Forms the registerUser payload: a schemaVersion attribute plus a header element and a content
 * element, both built from the same Registration. init replaces the default schema version with
 * the one from the registration's request network settings, then attaches the header and the
 * content. The with-setters change this object and return it, so they can be chained.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import app.configuration.RegionRules;

import app.model2.Registration;

@Root
@Order(elements = {"header", "body"})
public class RegistrationBody {
    @Attribute
    private String schemaVersion;

    @Element
    private MessageBodyHeader header;

    @Element
    private RegistrationBodyContent body;

    // An instance built without init still writes a schemaVersion attribute rather than leaving it
    // null.
    public RegistrationBody() {
        // Schema version of the default configuration until init() sets the registration's one
        schemaVersion = RegionRules.defaultConfig.network().emergencyServiceVersion();
    }

    public static RegistrationBody init(Registration registration) {
        return new RegistrationBody()
                .withSchemaVersion(registration.toRequest().network().emergencyServiceVersion())
                .withBodyHeader(MessageBodyHeader.init(registration))
                .withBodyContent(RegistrationBodyContent.init(registration));
    }

    public RegistrationBody withBodyContent(RegistrationBodyContent body) {
        this.body = body;
        return this;
    }

    public RegistrationBody withBodyHeader(MessageBodyHeader header) {
        this.header = header;
        return this;
    }

    public RegistrationBody withSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }
}
