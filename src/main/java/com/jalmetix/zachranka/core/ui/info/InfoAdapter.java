/*
 * Shows info items as grid tiles with a title and an icon, and passes taps to the presenter's
 * openInfo. setItems replaces the whole list and redraws every cell; until it is called, the list
 * is empty. The icon comes from the item's section resource, else from its icon URL through Glide
 * with the web page placeholder, else the placeholder alone.
 */
package com.jalmetix.zachranka.core.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import eu.jalmetix.notruf.R;

import com.bumptech.glide.load.model.GlideUrl;

import items.InfoItem;

import java.util.Collections;
import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
	WarningInfoPresenter presenter;
	Context context;
	private List<InfoItem> items = Collections.emptyList();

	private void onItemClick(ViewHolder viewHolder, View view) {
		// NO_POSITION means the holder was removed or the data changed before layout; such taps
		// are ignored.
		if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
			presenter.openInfo(items.get(viewHolder.getAdapterPosition()));
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		InfoItem infoItem = items.get(position);
		holder.gridTileLayout.bindViews();
		holder.gridTileLayout.titleTextView.setText(infoItem.getTitle());
		// Cancels any earlier Glide load on this recycled image view, so a late remote icon cannot
		// overwrite the icon set below.
		Glide.with(context).clear(holder.gridTileLayout.iconImageView);
		if (infoItem.getSection() != null) {
			holder.gridTileLayout.iconImageView.setImageResource(infoItem.getSection().getIconRes());
		}
		else if (infoItem.getIconUrl() != null) {
			((RequestBuilder) Glide.with(context).load(new GlideUrl(infoItem.getIconUrl())).placeholder(R.drawable.info_webpage)).into(holder.gridTileLayout.iconImageView);
		}
		else {
			holder.gridTileLayout.iconImageView.setImageResource(R.drawable.info_webpage);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_general_gridtile, parent, false);
		final ViewHolder viewHolder = new ViewHolder(view);
		// The listener is set once per holder and reads the position at click time, so a rebind
		// needs no new listener.
		viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
		return viewHolder;
	}

	public void setItems(List<InfoItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	class ViewHolder extends ItemViewHolder {
		@BindView(R.id.layout_itemgridtile)
		public GridTileLayout gridTileLayout;

		private ViewHolder(View itemView) {
			super(itemView);
		}
	}
}
