package resources;

/**
 * Holds a generated resource identifier.
 */
public final class ResourceIds {

    public final static int resourceId;

    static {
        // Set once in the static initializer and never changed afterwards.
        resourceId = 2131297739;
    }

}
