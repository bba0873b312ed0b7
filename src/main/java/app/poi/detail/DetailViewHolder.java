/*
 * Generic list view holder that keeps a binder and hands it each item to fill in, after
 * ButterKnife has bound the binder's view fields to this item's layout.
 */
package app.poi.detail;

import android.content.Context;
import android.view.View;

import app.base.ItemViewHolder;
import app.resources.ResourceHelper;
import butterknife.ButterKnife;

public class DetailViewHolder<T extends PoiDetailItem> extends ItemViewHolder {

    private final ViewHolderBinder<T> mBinder;
    public Context context;
    public ResourceHelper helper;

    public DetailViewHolder(View itemView, ViewHolderBinder<T> binder) {
        super(itemView);
        mBinder = binder;
        helper = new ResourceHelper(itemView.getContext());
        context = itemView.getContext();
        // The binder holds the annotated view fields for this item layout
        ButterKnife.bind(binder, itemView);
    }

    /**
     * The binder receives this holder itself, so it can use context and helper.
     */
    public void bind(T item, boolean isLast) {
        mBinder.onBind(this, item, isLast);
    }
}
