/*
 * Shows a list of LifeThreat entries, one titled row each, and reports the tapped entry to a
 * listener. Rows are inflated with the injected context and filled in onBindViewHolder from the
 * list given to setItems. Each row's click handler looks up the entry by its current adapter
 * position.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import butterknife.BindView;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import telnorix.LifeThreat;

public class TelnoRixTypeAdapter extends RecyclerView.Adapter<TelnoRixTypeAdapter.ViewHolder> {

    Context context;

    /**
     * Starts as an empty list, so the adapter shows zero rows before setItems is called.
     */
    private List<LifeThreat> items = Collections.emptyList();
    private OnSupportTypeSelectedListener listener = null;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LifeThreat item = items.get(position);
        holder.titleLabel.setText(item.getTitleResId().intValue());
        // Only the last row hides its separator: with 3 items, positions 0 and 1 show it and
        // position 2 does not. INVISIBLE keeps the row's height unchanged.
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_psychosocialsupporttype, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder, so the position is read at click time rather than
        // captured at creation.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    private void onItemClick(ViewHolder holder, View view) {
        // Clicks where holder.getAdapterPosition() returns -1 are dropped. Otherwise that value
        // indexes items.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) { return; }
        if (listener != null) {
            listener.onSupportTypeSelected(items.get(holder.getAdapterPosition()));
        }
    }

    public void setItems(List<LifeThreat> items) {
        // Keeps the given list itself and rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnSupportTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends ItemViewHolder {

        @BindView(R.id.textview_itempsychosocialsupporttype_title)
        public TextView titleLabel;

        @BindView(R.id.view_itempsychosocialsupporttype_separator)
        public View separatorView;

        private ViewHolder(View v) {super(v);}

    }

    public interface OnSupportTypeSelectedListener {
        void onSupportTypeSelected(LifeThreat supportType);
    }

}
