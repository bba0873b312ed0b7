/*
 * Builds the encrypted outing-confirmation payload. It has four fields (1, OUTING, CONFIRM and the
 * outing id), is keyed by the update's SMS encoding shift and has no prefix.
 */
package messages;

import java.util.ArrayList;

import app.model2.OutingUpdate;

public class OutingMessageBuilder extends MessageFormatter {

    public String buildOutingMessage(OutingUpdate update) {
        ArrayList<String> parts = new ArrayList<>();

        parts.add("1");
        parts.add("OUTING");
        parts.add("CONFIRM");
        parts.add(formatInt(update.getOuting().getId()));

        return buildPayload(parts, update.toRequest().sms().encodingShift(), null);
    }

}
