/*
 * Supplies AccessCodeGenerator objects to the injection framework. The factory itself is a single
 * shared instance kept in a nested holder class, and get() creates a new generator on every call.
 */
package messages;

public final class AccessCodeGeneratorFactory implements dagger.internal.Factory {

    public static AccessCodeGenerator createGenerator() {
        return new AccessCodeGenerator();
    }

    public static AccessCodeGeneratorFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public AccessCodeGenerator get() {
        return createGenerator();
    }

    /**
     * The JVM initializes this holder only on the first getInstance() call, so INSTANCE is created
     * lazily.
     */
    private static final class InstanceHolder {
        private static final AccessCodeGeneratorFactory INSTANCE = new AccessCodeGeneratorFactory();

        static AccessCodeGeneratorFactory getInstance() {
            return INSTANCE;
        }
    }
}
