/*
 * Simple XML converter for java.util.Date. It reads node text with
 * DateTimeFormatting.parseDateTime and turns the result into a Date with
 * DateTimeConversions.toDate. Writing reverses those two steps, so Date and LocalDateTime values
 * share one text format.
 */
package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import java.util.Date;

import datetime.util.DateTimeConversions;
import datetime.util.DateTimeFormatting;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class DateConverter implements Converter<Date> {
    @Override
    public Date read(InputNode node) throws Exception {
        return DateTimeConversions.toDate(DateTimeFormatting.parseDateTime(node.getValue()));
    }

    @Override
    public void write(OutputNode node, Date value) throws Exception {
        // The value is converted to LocalDateTime before formatting, so the same formatter serves
        // both types.
        node.setValue(DateTimeFormatting.format(DateTimeConversions.fromDate(value)));
    }
}
