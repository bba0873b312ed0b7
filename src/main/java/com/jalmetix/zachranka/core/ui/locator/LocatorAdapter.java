/*
 * Shows category items as grid tiles and reports taps. setItems swaps in a new list and redraws
 * everything. Each holder gets one click listener at creation, which looks up the item at the
 * holder's current position and passes it to the listener set with setListener.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocatorAdapter extends RecyclerView.Adapter<LocatorAdapter.ViewHolder> {

    @Inject
    Context context;

    private ItemSelectionListener listener = null;
    /**
     * Starts empty, so the grid shows nothing until setItems runs.
     */
    private List<ItemInfo> items = Collections.emptyList();

    @Inject
    public LocatorAdapter() {
    }

    /**
     * Handler for the item selection
     *
     * @param holder view holder
     * @param view   the recipient view (usually a layout element)
     */

    private void onItemClicked(ViewHolder holder, View view) {
        // NO_POSITION means the holder is no longer tied to an item, so the tap is dropped.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        if (this.listener != null) {
            this.listener.onItemSelected(this.items.get(holder.getAdapterPosition()));
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - Get element from datasource at this position
        // - Replace the contents of the view with that element

        ItemInfo item = this.items.get(position);
        // bindViews must run before titleTextView and iconImageView are touched.
        holder.gridTileLayout.bindViews();
        // setText with an int treats it as a string resource id, so getCount must hold one.
        holder.gridTileLayout.titleTextView.setText(item.getCount().intValue());

        // Clearing any Glide request on this recycled view keeps a late load from replacing the
        // resource image set next.
        Glide.with(context).clear(holder.gridTileLayout.iconImageView);
        holder.gridTileLayout.iconImageView.setImageResource(item.getLimit());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tile is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View view1;

        // Inflate the custom layout
        view1 = LayoutInflater.from(this.context).inflate(R.layout.item_general_gridtile, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(view1);
        // Set once per holder, not per bind, so the position is read at click time.
        viewHolder.itemView.setOnClickListener(view -> LocatorAdapter.this.onItemClicked(viewHolder, view));

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(List<ItemInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectionListener {
        void onItemSelected(ItemInfo item);
    }

    class ViewHolder extends ItemViewHolder {

        @BindView(R.id.layout_itemgridtile)
        public GridTileLayout gridTileLayout;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
