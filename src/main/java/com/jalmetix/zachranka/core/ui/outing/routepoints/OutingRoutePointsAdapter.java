/*
 * Shows the outing's route points in a RecyclerView and passes row taps to
 * OutingRoutePointsPresenter. The list comes in through setRoutePoints, and each row is filled
 * from its OutingRoutePointItem. A tap on a row selects that position in the presenter, while a
 * tap on the row's add button clears the selection. context, resources and presenter are set by
 * OutingRoutePointsAdapterInjector and must be set before views are created or bound.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OutingRoutePointLayout;

import app.base.ItemViewHolder;

import app.resources.ResourceHelper;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.List;

import outing.routepoints.ui.OutingRoutePointsPresenter;

public class OutingRoutePointsAdapter extends RecyclerView.Adapter<OutingRoutePointsAdapter.ViewHolder> {

    /**
     * These package-visible fields are written by OutingRoutePointsAdapterInjector, not by this
     * class.
     */
    Context context;
    ResourceHelper resources;
    OutingRoutePointsPresenter presenter;

    /**
     * Starts as an empty list so getItemCount() returns 0 before the first setRoutePoints call.
     */
    private List<OutingRoutePointItem> routePoints = new ArrayList<>();

    private void onRoutePointClicked(ViewHolder holder, View view) {
        // Clicks are ignored when getAdapterPosition() returns -1. Otherwise that value is passed
        // to selectPoint.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The position is read again here, so the presenter gets the row's current index
            // rather than the one it was bound at.
            presenter.selectPoint(holder.getAdapterPosition());
        }
    }

    /**
     * The add button does not select a point. It only asks the presenter to clear the current
     * selection.
     */
    private void onAddClicked(View view) {
        presenter.clearSelection();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Guards against a position past the list end. Such a holder is left showing whatever it
        // last bound.
        if (position >= routePoints.size()) {
            return;
        }

        OutingRoutePointItem item = routePoints.get(position);
        // Rows for empty items do not take clicks. Because setClickable is set on each bind, a
        // recycled holder picks up the new item's state.
        holder.itemView.setClickable(!item.isEmpty());
        // bindViews() runs before setRoutePointItem on every bind.
        holder.outingRoutePointLayout.bindViews();
        holder.outingRoutePointLayout.setRoutePointItem(item);

        // Both branches set the visibility, so a recycled holder that showed the add button hides
        // it again for an item without an action.
        if (item.isShowsAction()) {
            holder.addButtonTextView
                .setTextColor(resources.getColor(item.getStyle().getColorRes()));

            // mutate() gives this row its own drawable state, so tinting it with this item's style
            // colour does not change the same drawable in other rows.
            Drawable plusDrawable = resources
                .getTintedDrawableRes(R.drawable.general_pluscircle, item.getStyle().getColorRes()).mutate();
            holder.addButtonImageView.setImageDrawable(plusDrawable);

            holder.buttonAddLayout.setVisibility(View.VISIBLE);
        } else {
            holder.buttonAddLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_outingroutepoint, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listeners are attached once per holder and read the position at click time, not in
        // onBindViewHolder.
        holder.itemView.setOnClickListener((v) -> onRoutePointClicked(holder, v));
        holder.addButton.setOnClickListener((v) -> onAddClicked(v));
        return holder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Keeps the caller's list instance rather than a copy, and redraws every row with
     * notifyDataSetChanged. Later changes to that list show up only after another notify.
     */
    public void setRoutePoints(List<OutingRoutePointItem> routePoints) {
        this.routePoints = routePoints;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return routePoints.size();
    }

    static class ViewHolder extends ItemViewHolder {

        @BindView(R.id.layout_itemoutingroutepoint_outingroutepoint)
        public OutingRoutePointLayout outingRoutePointLayout;
        @BindView(R.id.layout_itemoutingroutepoint_buttonadd)
        public RelativeLayout buttonAddLayout;
        @BindView(R.id.button_itemoutingroutepoint_add)
        public AutoBackgroundButton addButton;
        @BindView(R.id.textview_itemoutingroutepoint_buttonadd)
        public TextView addButtonTextView;
        @BindView(R.id.imageview_itemoutingroutepoint_buttonadd)
        public ImageView addButtonImageView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
