/*
 * Returns a raw List holding the single given object, built by UnmodifiableLists.of.
 */
package app.search;

import java.util.List;

import app.deeplink.UnmodifiableLists;

public final class ObjectLists {
    public static List listOf(Object o) {
        return UnmodifiableLists.<Object>of(o);
    }
}
