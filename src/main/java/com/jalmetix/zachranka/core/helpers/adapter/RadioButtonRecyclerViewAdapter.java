/*
 * Shows AreaListItem entries as radio rows in a RecyclerView. A click selects one row and, when
 * clickable is set, unchecks every other checked row. The chosen row's position is kept so that
 * its next bind sends a delayed accessibility focus event, and highlightPosition triggers the same
 * event from outside. The selection listener hears about each new choice. The injected Context and
 * ResourceHelper must be present before rows are created or bound.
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

import com.jalmetix.zachranka.core.helpers.ui.RadioButtonLayout;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import items.AreaListItem;

public class RadioButtonRecyclerViewAdapter extends RecyclerView.Adapter<RadioButtonRecyclerViewAdapter.ViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(RadioButtonRecyclerViewAdapter source, AreaListItem item);
    }

    /**
     * When false, clicks leave the list and the rows unchanged, but the listener still receives
     * the newly checked item.
     */
    public boolean clickable = true;

    @Inject
    public ResourceHelper resourceHelper;

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.layout_itemradiobutton_radiobutton)
        RadioButtonLayout radioButtonLayout;

        private ViewHolder(View view) {
            super(view);
        }
    }

    private static void requestFocusEvent(ViewHolder viewHolder) {
        viewHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onItemClicked(@NonNull ViewHolder viewHolder, View view) {
        // Clicks that arrive while the holder has no adapter position are dropped, because
        // indexing the list with NO_POSITION would throw.
        if(viewHolder.getAdapterPosition()==RecyclerView.NO_POSITION){
            return;
        }

        int adapterPosition = viewHolder.getAdapterPosition();
        AreaListItem item = items.get(adapterPosition);
        // Clicking the row that is already checked does nothing and does not call the listener, so
        // a click never leaves the list with no selection.
        if(item.isChecked()){
            return;
        }
        // The item is unchecked at this point, so newItem is always the checked version.
        AreaListItem newItem = item.withChecked(!item.isChecked());
        
        if (clickable) {
            highlightedPosition = adapterPosition;

            // The list given to setItems is kept by reference and changed in place, so it must
            // support set.
            items.set(highlightedPosition, newItem);

            // uncheck every other checked item and refresh the changed rows
            for(int i = 0; i < items.size(); i++){
                AreaListItem curItem = items.get(i);
                if(i != highlightedPosition){
                    if(!curItem.isChecked()){
                        continue;
                    }
                    // Only rows that were checked are replaced; rows that are already unchecked
                    // were skipped above.
                    items.set(i, curItem.withChecked(false));
                }

                // Only the new choice and rows just unchecked get here. For example, picking row 2
                // while row 0 was checked calls notifyItemChanged(0) and notifyItemChanged(2).
                notifyItemChanged(i);
            }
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
     * Position whose next bind sends the focus event, or null; set by a click or by
     * highlightPosition and cleared in onBindViewHolder.
     */
    private Integer highlightedPosition = null;

    /**
     * Lets callers focus a row for accessibility: the position is stored and the row rebound, and
     * onBindViewHolder then posts the event for it.
     */
    public void highlightPosition(int position){
        highlightedPosition = position;
        notifyItemChanged(highlightedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        AreaListItem item = items.get(position);
        String label = item.getLabel().resolve(context);

        viewHolder.radioButtonLayout.bindViews();
        viewHolder.radioButtonLayout.setTitle(label);

        if(position != (getItemCount()-1) || hideLastDivider){
            viewHolder.radioButtonLayout.showSeparator();
        }else{
            viewHolder.radioButtonLayout.hideSeparator();
        }

        viewHolder.radioButtonLayout.setSelected(item.isChecked());
        // Accessibility text is the label, a dash and the checked or unchecked string, passed
        // through resourceHelper.normalize.
        viewHolder.itemView.setContentDescription(resourceHelper.normalize(label + " - " + resourceHelper.getString(item.isChecked() ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked)));

        if (highlightedPosition != null && highlightedPosition == position) {
            // Cleared first so each click or highlightPosition call yields one focus event.
            highlightedPosition = null;
            // Posted on this thread's looper, or on the main looper when the thread has none.
            Looper myLooper = Looper.myLooper();
            new Handler(myLooper != null ? myLooper : Looper.getMainLooper()).postDelayed(() -> {
                requestFocusEvent(viewHolder);
            }, 250);//set item focused after 250
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The alert flag chooses between the two row layouts at the moment each holder is created.
        View itemView = LayoutInflater.from(context).inflate(alert ? R.layout.item_general_radiobuttonalert : R.layout.item_general_radiobutton, parent, false);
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

}
