/*
 * Wraps UnmodifiableLists.of to build a two-element list from a tag and its data.
 */
package app.tabbar;

import app.deeplink.UnmodifiableLists;

import java.util.List;

public final class ListFactory {
    public static List listOf(Object tag, Object data) {
        return UnmodifiableLists.of(tag, data);
    }
}
