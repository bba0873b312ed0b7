/*
 * Interface exposing an item's active flag, title, kind, source region and three Integer values
 * that may be null.
 */
package ui.item;

import app.deeplink.AppRegion;

public interface ItemInfo {
    boolean isActive();

    Integer getCount();

    AppRegion getSource();

    String getTitle();

    Integer getLimit();

    Integer getOffset();

    int getKind();
}
