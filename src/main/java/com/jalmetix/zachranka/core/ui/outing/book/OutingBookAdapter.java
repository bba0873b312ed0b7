/*
 * Turns a list of Outing2 entries into outing book rows and forwards row taps to the presenter.
 * setItems swaps the list and rebinds every row. onCreateViewHolder inflates a row and attaches
 * one click listener, which resolves the entry at tap time. onBindViewHolder fills the icon, date,
 * area and target, using fallbacks when data is missing. Context, presenter and resources are
 * injected.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.outing.OutingActivity2;
import app.outing3.Outing2;
import app.resources.ResourceHelper;
import app.theme.ThemeAttributes;

import butterknife.BindView;

import outingbook.OutingBookPresenter;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import formatting.GuardianFormatter;

public class OutingBookAdapter extends RecyclerView.Adapter<OutingBookAdapter.ViewHolder> {
    Context context;
    OutingBookPresenter presenter;
    ResourceHelper resources;
    /**
     * Starts empty, so getItemCount is 0 before the first setItems call.
     */
    private List<Outing2> items = Collections.emptyList();

    /**
     * The holder's position is read when the row is tapped, not when it was bound, so the right
     * entry is passed after inserts or removals. NO_POSITION, for a row being removed, is ignored.
     */
    private void handleItemClick(ViewHolder holder, View view) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            presenter.onItemClick(items.get(holder.getAdapterPosition()));
    }

    /**
     * The area falls back to the sender's name when the entry has no area or the area has no
     * localized name. The icon falls back to the generic activity drawable when no activity is
     * set.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Outing2 item = items.get(position);
        OutingActivity2 activity = item.getActivityRef();
        String areaName = item.getArea() != null ? item.getArea().getLocalizedName() : null;
        if (areaName == null) areaName = item.sender.getName(context);
        holder.activityImage.setImageDrawable(resources.getTintedDrawableRes(activity != null ? activity.getIconRes() : R.drawable.outing_activityother, android.R.color.black));
        // Entries without a first date show the no-start-date text instead of a formatted date.
        holder.dateLabel.setText(item.getFirstDateTime() != null ? GuardianFormatter.format(item.getFirstDateTime()) : resources.getString(R.string.outingbook_nostartdate));
        holder.dateLabel.setTextColor(ThemeAttributes.resolveAttributeData(context, R.attr.colorPrimary));
        holder.areaLabel.setText(areaName);
        holder.areaLabel.setTextColor(resources.getColor(android.R.color.black));
        // The target label uses getLastName, with a placeholder string when it is null.
        holder.targetLabel.setText(item.getLastName() != null ? item.getLastName() : resources.getString(R.string.outingbook_notargetname));
        holder.targetLabel.setTextColor(resources.getColor(android.R.color.black));
        // Hides the separator on the last row only: with 3 items, positions 0 and 1 show it and
        // position 2 hides it. Because this depends on getItemCount, the full rebind in setItems
        // keeps it correct.
        holder.separatorView.setVisibility((position == getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
        holder.detailIndicatorImage.setImageDrawable(resources.getTintedDrawableRes(R.drawable.general_chevronright, android.R.color.black));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_outingbook, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener((View childView) -> handleItemClick(holder, childView));
        return holder;
    }

    /**
     * Keeps the given list instead of copying it, and notifyDataSetChanged rebinds every row.
     * Passing null would make getItemCount throw.
     */
    public void setItems(List<Outing2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends ItemViewHolder {
        @BindView(R.id.imageview_outingbookitem_activity)
        public ImageView activityImage;
        @BindView(R.id.textview_outingbookitem_area)
        public TextView areaLabel;
        @BindView(R.id.textview_outingbookitem_date)
        public TextView dateLabel;
        @BindView(R.id.imageview_outingbookitem_detail)
        public ImageView detailIndicatorImage;
        @BindView(R.id.view_outingbookitem_separator)
        public View separatorView;
        @BindView(R.id.textview_outingbookitem_target)
        public TextView targetLabel;

        private ViewHolder(View view) {
            super(view);
        }
    }
}
