/*
 * Feeds a RecyclerView with past push notifications, one row per item showing its title, fire
 * date, comma-joined area names and a separator. setItems replaces the whole list. A click on a
 * row is mapped back to its notification through the holder's current adapter position and passed
 * to the registered listener.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import eu.jalmetix.notruf.R;

import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

import app.base.ItemViewHolder;

import datetime.util.DateTimeConversions;

import formatting.GuardianFormatter;

import app.model.PushNotification;

public class WarningAlertsHistoryAdapter extends RecyclerView.Adapter<WarningAlertsHistoryAdapter.ViewHolder> {
    /**
     * Injected by WarningAlertsAdapterInjector and used to inflate rows, so it must be set before
     * the first view holder is created.
     */
    Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Starts empty so getItemCount returns 0 before setItems; setItems stores the caller's list
     * itself, not a copy.
     */
    private List<PushNotification> items = Collections.emptyList();

    public interface OnItemClickListener {
        void onItemClick(PushNotification item);
    }

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.textview_itemwarningalertshistory_areas)
        TextView areasLabel;
        @BindView(R.id.textview_itemwarningalertshistory_firedate)
        TextView fireDateLabel;
        @BindView(R.id.view_itemwarningalertshistory_separator)
        View separatorView;
        @BindView(R.id.textview_itemwarningalertshistory_title)
        TextView titleLabel;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void onItemClicked(ViewHolder viewHolder, View view) {
        OnItemClickListener onItemClickListener = this.itemClickListener;
        // Ignores the click when no listener is set or the holder is no longer bound to a
        // position, for example during a removal animation.
        if (onItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(this.items.get(viewHolder.getAdapterPosition()));
        }
    }

    public void setItems(List<PushNotification> items) {
        // A whole-list refresh with no item-level notifications, so every visible row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_warningalerts_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener captures the holder rather than a position, so the position is read at
        // click time and stays right after rebinding.
        viewHolder.itemView.setOnClickListener(view2 -> onItemClicked(viewHolder, view2));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PushNotification item = this.items.get(position);

        // Falls back to getFallbackTitle when the notification has no title.
        holder.titleLabel.setText(item.getTitle()!=null?item.getTitle():item.getFallbackTitle());
        holder.fireDateLabel.setText(GuardianFormatter.format(DateTimeConversions.fromDate(item.getFireDate())));

        StringBuilder areaNamesBuilder = new StringBuilder();
        // The areas are cast to RealmList. A separator is added only once the builder is
        // non-empty, so areas North and South give "North, South", and no areas give an empty
        // label.
        for (Area area : (RealmList<Area>) item.getAreas()) {
            if (areaNamesBuilder.length()>0) {
                areaNamesBuilder.append(", ");
            }
            areaNamesBuilder.append(area.getLocalizedName());
        }

        holder.areasLabel.setText(areaNamesBuilder.toString());
        // Only the last row hides its separator, using INVISIBLE so the row keeps its space; with
        // 3 items, only position 2 hides it.
        holder.separatorView.setVisibility(position==getItemCount()-1?View.INVISIBLE:View.VISIBLE);
    }
}
