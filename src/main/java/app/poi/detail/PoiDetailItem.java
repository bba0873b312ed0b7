/*
 * Common contract for every row in the detail list: the layout the row uses and whether it should
 * be shown.
 */
package app.poi.detail;

public interface PoiDetailItem
{
    int getLayoutRes();
    boolean isVisible();
}
