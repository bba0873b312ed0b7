package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Writes a Boolean as "1" or "0". Reading accepts "1" and "true" (any case) as true, anything
 * else as false.
 */
public class BooleanConverter implements Converter<Boolean> {
    @Override
    public Boolean read(InputNode node) throws Exception {
        String value = node.getValue().trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    @Override
    public void write(OutputNode node, Boolean value) throws Exception {
        node.setValue(value ? "1" : "0");
    }
}
