package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import datetime.util.DateTimeFormatting;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import qm.g_2;

/**
 * Simple XML counterpart of the Gson LocalDateTimeConverter, using the same shared text format.
 */
public class LocalDateTimeConverter implements Converter<g_2> {
    @Override
    public g_2 read(InputNode node) throws Exception {
        return DateTimeFormatting.parseDateTime(node.getValue());
    }

    @Override
    public void write(OutputNode node, g_2 value) throws Exception {
        node.setValue(DateTimeFormatting.format(value));
    }
}
