/*
 * Body of the emergency message: a header element, then a content element, plus a schemaVersion
 * attribute. init fills all three from one alarm state. Header and content are built by their own
 * init methods, and the resource helper is passed only to the content.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import app.resources.ResourceHelper;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import app.configuration.RegionRules;

import app.model2.AlarmState;

@Root
@Order(
        elements = {
                "header",
                "body"
        }
)
public class MessageBody {

    @Element
    private MessageBodyHeader header;

    @Element
    private MessageBodyContent body;

    @Attribute
    private String schemaVersion = RegionRules.defaultConfig.network().emergencyServiceVersion();

    public static MessageBody init(AlarmState app, ResourceHelper resourceHelper) {
        MessageBody instance = new MessageBody();
        instance.withSchemaVersion(app.getIncident().configuration().network().emergencyServiceVersion());
        instance.withBodyHeader(MessageBodyHeader.init(app));
        instance.withBodyContent(MessageBodyContent.init(app, resourceHelper));
        return instance;
    }

    public MessageBody withBodyContent(MessageBodyContent body) {
        this.body = body;
        return this;
    }

    public MessageBody withBodyHeader(MessageBodyHeader header) {
        this.header = header;
        return this;
    }

    public MessageBody withSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }
}
