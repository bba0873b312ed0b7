/*
 * Shows AreaListItem entries as independent checkbox rows in a RecyclerView. A click asks the item
 * for a version with the opposite checked state. When clickable is set, that version replaces the
 * list entry, the row is refreshed, and its position is kept so that its next bind sends a delayed
 * accessibility focus event. The selection listener then receives the new item. The injected
 * Context and ResourceHelper must be present before rows are created or bound.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.resources.ResourceHelper;

import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.ui.CheckboxLayout;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import items.AreaListItem;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter<CheckboxRecyclerViewAdapter.ViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(CheckboxRecyclerViewAdapter source, AreaListItem item);
    }

    /**
     * When false, clicks leave the list and the row unchanged, but the listener is still told
     * about the toggled item.
     */
    public boolean clickable = true;

    @Inject
    public ResourceHelper resourceHelper;

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.layout_itemcheckbox_checkbox)
        CheckboxLayout checkboxLayout;

        private ViewHolder(View view) {
            super(view);
        }
    }

    private static void requestFocusEvent(ViewHolder viewHolder) {
        viewHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onItemClicked(@NonNull ViewHolder viewHolder, View view) {
        // The click is ignored when getAdapterPosition() reports no position, because indexing
        // the list with it would throw.
        if(viewHolder.getAdapterPosition()==RecyclerView.NO_POSITION){
            return;
        }

        int adapterPosition = viewHolder.getAdapterPosition();
        AreaListItem item = items.get(adapterPosition);
        AreaListItem newItem = item.withChecked(!item.isChecked());
        if (clickable) {
            highlightedPosition = adapterPosition;
            // The list given to setItems is kept by reference and changed in place here, so it
            // must support set.
            items.set(highlightedPosition, newItem);
            // The row shows the new state at once, with true as the second argument where binding
            // passes false; notifyItemChanged then rebinds it.
            if(viewHolder.checkboxLayout!=null)
                viewHolder.checkboxLayout.setChecked(newItem.isChecked(), true);
            notifyItemChanged(adapterPosition);
        }
        if (listener != null) {
            listener.onSelectionChanged(this, newItem);
        }
    }

    private SelectionListener listener;
    private List<AreaListItem> items = Collections.emptyList();
    private boolean alert = false;
    private boolean hideLastDivider = false;
    /**
     * Position of the last clicked row, or null; onBindViewHolder uses it once and clears it.
     */
    private Integer highlightedPosition = null;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        AreaListItem item = items.get(position);
        String label = item.getLabel().resolve(context);

        viewHolder.checkboxLayout.bind();
        viewHolder.checkboxLayout.setTitle(label);

        // The last row hides its separator unless hideLastDivider is true; with three items and
        // the flag false, rows 0 and 1 show one and row 2 hides it.
        if(position != (getItemCount()-1) || hideLastDivider){
            viewHolder.checkboxLayout.showSeparator();
        }else{
            viewHolder.checkboxLayout.hideSeparator();
        }

        viewHolder.checkboxLayout.setChecked(item.isChecked(), false);
        // Accessibility text is the label, a dash and the checked or unchecked string, passed
        // through resourceHelper.normalize.
        viewHolder.itemView.setContentDescription(resourceHelper.normalize(label + " - " + resourceHelper.getString(item.isChecked() ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked)));

        if (highlightedPosition != null && highlightedPosition == position) {
            // Cleared first so each click yields one focus event even if the row is bound again.
            highlightedPosition = null;
            // Posted on this thread's looper, or on the main looper when the thread has none.
            Looper myLooper = Looper.myLooper();
            new Handler(myLooper != null ? myLooper : Looper.getMainLooper()).postDelayed(() -> {
                    requestFocusEvent(viewHolder);
            }, 250); //set item focused after 250
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The alert flag chooses between the two row layouts at the moment each holder is created.
        View itemView = LayoutInflater.from(context).inflate(alert ? R.layout.item_general_checkboxalert : R.layout.item_general_checkbox, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(viewHolder, v));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Inject
    Context context;

    public void setItems(List<AreaListItem> items) {
        // Replaces only the list and keeps the current alert flag.
        setItemsAndAlert(items, alert);
    }

    public void setItemsAndAlert(List<AreaListItem> items, boolean alert) {
        this.items = items;
        this.alert = alert;
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setHideLastDivider(boolean hideLastDivider){
        // Triggers no refresh; the value takes effect the next time rows are bound.
        this.hideLastDivider = hideLastDivider;
    }
}
