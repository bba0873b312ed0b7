/*
 * Wraps the user's permanent residence as a single sanitized addressText element.
 * MessageBodyContent creates it only when the sanitized address is non-empty, so the required
 * element gets a value.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import app.model2.AlarmState;

import app.util.text.TextSanitizer;

@Root(strict = false)
public class MessageBodyContentExtraDataPermanentResidence {

    @Element
    private String addressText;

    public static MessageBodyContentExtraDataPermanentResidence init(AlarmState app) {
        MessageBodyContentExtraDataPermanentResidence instance = new MessageBodyContentExtraDataPermanentResidence();
        instance.withAddressText(app.getUser().permanentResidence());
        return instance;
    }

    /**
     * Sanitizes again on its own, so direct callers get the same cleaning.
     */
    public MessageBodyContentExtraDataPermanentResidence withAddressText(String addressText) {
        this.addressText = TextSanitizer.sanitize(addressText);
        return this;
    }
}
