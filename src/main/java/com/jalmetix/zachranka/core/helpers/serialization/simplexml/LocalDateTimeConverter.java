/*
 * Simple XML converter that stores a LocalDateTime as node text, using DateTimeFormatting for both
 * parsing and formatting, so each direction must use the same format.
 */
package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import datetime.util.DateTimeFormatting;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import org.threeten.bp.LocalDateTime;

public class LocalDateTimeConverter implements Converter<LocalDateTime> {
    @Override
    public LocalDateTime read(InputNode node) throws Exception {
        return DateTimeFormatting.parseDateTime(node.getValue());
    }

    @Override
    public void write(OutputNode node, LocalDateTime value) throws Exception {
        node.setValue(DateTimeFormatting.format(value));
    }
}
