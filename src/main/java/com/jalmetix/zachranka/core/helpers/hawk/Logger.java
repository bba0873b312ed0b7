package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * Provides means to get any log message for debugging from the lib.
 */
public interface Logger {

    /**
     * Logs the given message.
     *
     * @param message any descriptive message
     */
    void log(String message);
}
