/*
 * Supplies OutingMessageBuilder objects to the injection framework. The factory itself is a single
 * lazily created instance kept in a nested holder class, and get() returns a new builder on every
 * call.
 */
package messages;

public final class OutingMessageBuilderFactory implements dagger.internal.Factory {

    public static OutingMessageBuilderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static OutingMessageBuilder createBuilder() {
        return new OutingMessageBuilder();
    }

    @Override
    public OutingMessageBuilder get() {
        return createBuilder();
    }


    private static final class InstanceHolder {
        private static final OutingMessageBuilderFactory INSTANCE = new OutingMessageBuilderFactory();

        static OutingMessageBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
