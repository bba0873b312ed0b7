package app.location;

public class NullSafeEquals {

    // compares two objects
    // returns true if objects are equal or both are null
    public static boolean areEqual(Object o1, Object o2) {
        if (o1 == null || o2 == null)
            return (o1 == null && o2 == null); //assume true if both are null, otherwise false
        // The result follows o1's equals, so swapping the arguments can matter if equals is not
        // symmetric.
        return o1.equals(o2);
    }
}
