/*
 * Shows points of interest as rows with a title, a formatted distance and a separator, and reports
 * row clicks to a single listener. setItems replaces the whole list and redraws it.
 * onCreateViewHolder inflates each row with the injected context and attaches a click handler that
 * looks up the row's current position when the click happens. context and distanceFormatter must
 * be injected before the first row is created or bound.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.resources.ResourceHelper;

import butterknife.BindView;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import poi.PointOfInterest;
import formatting.DistanceFormatter;

public class PoiCategoryAdapter extends RecyclerView.Adapter<PoiCategoryAdapter.ViewHolder> {

	class ViewHolder extends ItemViewHolder {

		@BindView(R.id.textview_itempoicategory_title)
		public TextView titleLabel;
		@BindView(R.id.textview_itempoicategory_distance)
		public TextView distanceLabel;
		@BindView(R.id.view_itempoicategory_separator)
		public View separatorView;

		private ViewHolder(View itemView) {
			super(itemView);
		}
	}

	public interface OnItemClickListener {

		void onPoiSelected(PointOfInterest poi);
	}

	DistanceFormatter distanceFormatter;
	ResourceHelper resourceHelper;
	Context context;

	/**
	 * Starts empty so getItemCount returns 0 until setItems is called.
	 */
	private List<PointOfInterest> items = Collections.emptyList();
	private OnItemClickListener listener = null;

	/**
	 * Returns early while getAdapterPosition() yields NO_POSITION or no listener is set, so such
	 * clicks are ignored.
	 */
	private void onItemClick(ViewHolder holder, View view) {
		if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || listener == null) {
			return;
		}

		// The position is read at click time rather than captured at bind time, so the reported
		// item reflects any change in position since binding.
		listener.onPoiSelected(items.get(holder.getAdapterPosition()));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		PointOfInterest poi = items.get(position);
		holder.titleLabel.setText(poi.getTitle());
		// A null rating leaves the distance text empty instead of formatting it.
		holder.distanceLabel.setText(poi.rating != null ? distanceFormatter.format(poi.rating) : null);
		// Hides the separator under the last row only. With 5 items, position 4 gets INVISIBLE,
		// which keeps its space, and positions 0 to 3 stay VISIBLE.
		holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View inflatedView = inflater.inflate(R.layout.item_poicategory, parent, false);

		ViewHolder holder = new ViewHolder(inflatedView);

		holder.itemView.setOnClickListener(view -> onItemClick(holder, view));

		return holder;
	}

	public void setItems(List<PointOfInterest> items) {
		// The given list is held as is, and getItemCount reads its size. notifyDataSetChanged
		// rebinds every row.
		this.items = items;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
