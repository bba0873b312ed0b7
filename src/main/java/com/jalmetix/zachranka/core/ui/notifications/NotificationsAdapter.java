/*
 * Shows stored push notifications as a list and reports a tapped row's notification to a listener.
 * setItems swaps in the whole list and redraws every row. Each holder gets its click listener
 * once, when it is created, and looks up the item by its current position when tapped.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.model.PushNotification;

import butterknife.BindView;

import datetime.util.DateTimeConversions;

import eu.jalmetix.notruf.R;

import formatting.GuardianFormatter;

import java.util.Collections;
import java.util.List;

/**
 * One row per notification: title, fire date and message, with a separator between rows.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Implemented by whoever calls setOnItemClickListener, and receives the item at the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(PushNotification notification);
    }

    /**
     * Used to inflate rows, and set from outside before the list is shown.
     */
    Context context;

    private OnItemClickListener itemClickListener;

    /**
     * Starts empty so getItemCount works before setItems is first called.
     */
    private List<PushNotification> items = Collections.emptyList();

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.textview_itemnotifications_title)
        TextView titleLabel;
        @BindView(R.id.textview_itemnotifications_firedate)
        TextView fireDateLabel;
        @BindView(R.id.textview_itemnotifications_message)
        TextView messageLabel;
        @BindView(R.id.view_itemnotifications_separator)
        View separatorView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The position is read at tap time, not at bind time, so a holder reused for another row
     * reports that row's item. Without a listener, taps do nothing.
     */
    private void onItemClicked(ViewHolder viewHolder) {
        // A holder without a position is skipped instead of being used as a list index.
        if (itemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(items.get(viewHolder.getAdapterPosition()));
        }
    }

    public void setItems(List<PushNotification> items) {
        // The given list is kept, not copied, so later changes to it need another setItems call to
        // redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notifications, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Set once per holder rather than on every bind, since the handler resolves the item
        // itself.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PushNotification item = items.get(position);
        holder.titleLabel.setText(item.getTitle());
        holder.fireDateLabel.setText(GuardianFormatter.format(DateTimeConversions.fromDate(item.getFireDate())));
        holder.messageLabel.setText(item.getMessage());
        // The last row keeps its separator's space but hides it.
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
