/*
 * Assigns the MessageSender to an EmergencyMessageBuilder's package-private sender field.
 */
package messages;

import app.messaging.MessageSender;

public final class EmergencyMessageBuilderInjector {
    public static void injectSender(EmergencyMessageBuilder emergencyMessageBuilder, MessageSender messageSender) {
        emergencyMessageBuilder.sender = messageSender;
    }
}
