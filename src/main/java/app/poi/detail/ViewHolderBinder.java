/*
 * Callback that fills a DetailViewHolder's views from one item and is told whether that item is
 * the last.
 */
package app.poi.detail;

public interface ViewHolderBinder<T extends PoiDetailItem> {

    void onBind(DetailViewHolder<T> holder, T item, boolean isLast);
}
