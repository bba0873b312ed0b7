/*
 * Builds the XML header element that holds a phone number and a send time, filled either from an
 * alarm's user and incident or from a registration's user and date. Each init creates an empty
 * instance and chains the two with-setters, which change the same object and return it.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.helpers.serialization.simplexml.LocalDateTimeConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import org.threeten.bp.LocalDateTime;

import app.model2.Registration;
import app.model2.AlarmState;

@Root
@Order(elements = {"tel", "sentTime"})
public class MessageBodyHeader {
    @Element
    private String tel;

    // The custom converter decides how the date-time is written as element text.
    @Element
    @Convert(LocalDateTimeConverter.class)
    private LocalDateTime sentTime;

    public static MessageBodyHeader init(AlarmState alarmModel) {
        return new MessageBodyHeader()
                .withTel(alarmModel.getUser().phone())
                .withSentTime(alarmModel.getIncident().updated());
    }

    public MessageBodyHeader withSentTime(LocalDateTime sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public MessageBodyHeader withTel(String tel) {
        this.tel = tel;
        return this;
    }

    public static MessageBodyHeader init(Registration registration) {
        return new MessageBodyHeader()
                .withTel(registration.getUser().phone())
                .withSentTime(registration.getDate());
    }
}
