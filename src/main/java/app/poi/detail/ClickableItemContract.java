/*
 * Adds a label and a Callable click action on top of the layout and visibility methods of
 * PoiDetailItem.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

public interface ClickableItemContract extends PoiDetailItem
{
    String getLabel();
    Callable<Void> getAction();
}
