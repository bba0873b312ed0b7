/*
 * Message categories with numeric ids; fromId turns an id back into its category.
 */
package app.deeplink;

public enum MessageType {
    LOCAL(0),
    GLOBAL(1),
    WARNING_ALERT(2),
    OUTING_CONFIRM(3),
    MOUNTAIN_RESCUE(4),
    APP_UPDATE(5),
    OUTING_GUARDIAN_ANGEL(6),
    MAINTENANCE(1000);

    private final int id;

    MessageType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Linear search over ids that are not contiguous: fromId(7) gives null and fromId(1000) gives
     * MAINTENANCE. Unknown ids give null, not getDefault().
     */
    public static MessageType fromId(int id) {
        for (MessageType messageType : values()) {
            if (messageType.id == id) {
                return messageType;
            }
        }
        return null;
    }

    public static MessageType getDefault() {
        return LOCAL;
    }
}
