package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import java.math.BigDecimal;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Writes a BigDecimal as plain digits, never in exponent notation, so 1E+2 goes out as "100".
 */
public class BigDecimalConverter implements Converter<BigDecimal> {
    @Override
    public BigDecimal read(InputNode node) throws Exception {
        return new BigDecimal(node.getValue().trim());
    }

    @Override
    public void write(OutputNode node, BigDecimal value) throws Exception {
        node.setValue(value.toPlainString());
    }
}
