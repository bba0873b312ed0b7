package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.helpers.serialization.simplexml.BooleanConverter;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * One answer of the emergency questionnaire: the question's code as an attribute and the answer
 * as a "1" or "0" value element, e.g. flag code="eq01" with value 1.
 */
@Root(name = "flag")
public class MessageBodyContentEmergencyQuestionnaireFlag {

    @Attribute
    private String code;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean value;

    public MessageBodyContentEmergencyQuestionnaireFlag(String code, boolean value) {
        this.code = code;
        this.value = value;
    }
}
