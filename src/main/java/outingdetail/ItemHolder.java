/*
 * Pairs a row view with its binder: the binder's views are bound once, when the holder is built,
 * and each bind call forwards the item and the separator flag to it.
 */
package outingdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row together with the binder that fills it.
 */
public class ItemHolder<T> extends RecyclerView.ViewHolder {

    private final ItemBinder<T> binder;

    public ItemHolder(View itemView, ItemBinder<T> binder) {
        super(itemView);
        this.binder = binder;
        ButterKnife.bind(binder, itemView);
    }

    public void bind(T item, boolean showSeparator) {
        binder.bind(this, item, showSeparator);
    }
}
