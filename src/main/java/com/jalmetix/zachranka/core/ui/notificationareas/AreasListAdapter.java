/*
 * Shows a tree of AreaNode items as a flat, indented RecyclerView list with a check box and an
 * expand toggle on each row. setItems flattens the tree depth first, keeping children only under
 * expanded nodes, and a row's adapter position is its index in that flat list. Row and toggle
 * clicks never change a node. They look up the node at the clicked position and send a check,
 * uncheck, expand or collapse request to the AreaActionListener, which must call setItems again
 * for the list to change.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources.ResourceHelper;

import app.base.ItemViewHolder;

import areas.AreaNode;

public class AreasListAdapter extends RecyclerView.Adapter<AreasListAdapter.ViewHolder> {

	private final Context context;
	private final ResourceHelper resourceHelper;
	private AreaActionListener listener;
	private boolean showCheckboxes;

	/**
	 * Starts empty, so getItemCount returns 0 and no row binds before the first setItems call.
	 */
	private List<AreaNode> items = Collections.emptyList();

	public AreasListAdapter(Context context, AreaActionListener listener, boolean showCheckboxes) {
		this.context = context;
		this.listener = listener;
		this.showCheckboxes = showCheckboxes;
		resourceHelper = new ResourceHelper(context);
	}

	/**
	 * Pre-order walk: each node is added before its children, and a collapsed node hides its whole
	 * subtree. Example: A expanded with children A1 and A2, then B collapsed with child B1, gives
	 * [A, A1, A2, B].
	 */
	private List<AreaNode> flatten(List<AreaNode> items) {
		List<AreaNode> flatList = new ArrayList<>();
		for (AreaNode item : items) {
			flatList.add(item);
			if (item.expanded) {
				flatList.addAll(flatten(item.children));
			}
		}
		return flatList;
	}

	private void onRowClicked(ViewHolder holder, View view) {
		// NO_POSITION is returned when the row has been removed or a data-set change is still
		// waiting for layout, so the click is dropped instead of reading a stale index.
		int position = holder.getAdapterPosition();
		if (position == RecyclerView.NO_POSITION) {
			return;
		}

		AreaNode item = items.get(position);
		if (listener != null && item != null) {
			// The request is the opposite of the node's current state, and the node itself is left
			// unchanged here.
			if (item.checked) {
				listener.onUncheckRequested(this, item);
			} else {
				listener.onCheckRequested(this, item);
			}
		}
	}

	private void onToggleClicked(ViewHolder holder, View view) {
		int position = holder.getAdapterPosition();
		if (position == RecyclerView.NO_POSITION) {
			return;
		}

		AreaNode item = items.get(position);
		if (listener != null && item != null) {
			if (item.expanded) {
				listener.onCollapseRequested(this, item);
			} else {
				listener.onExpandRequested(this, item);
			}
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		AreaNode item = items.get(position);
		if (item == null) {
			return;
		}

		// Indent grows with tree depth. A general_padding of 16px at depth 2 gives 32px of left
		// padding, and the int cast truncates any fraction.
		int padding = (int) (context.getResources().getDimension(R.dimen.general_padding) * item.depth);
		holder.contentLayout.setPadding(padding, 0, 0, 0);

		holder.checkboxLayout.setChecked(item.checked, false);
		holder.checkboxLayout.setVisibility(showCheckboxes ? View.VISIBLE : View.GONE);

		holder.titleTextView.setText(item.area.getLocalizedName());
		holder.chevronImageView.setImageResource(item.expanded ? R.drawable.general_chevrondown : R.drawable.general_chevronright);

		// The last row hides its separator with INVISIBLE, which keeps that row the same height as
		// the others.
		holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
		// Leaf nodes hide the toggle with INVISIBLE rather than GONE, so their titles stay aligned
		// with rows that have a toggle.
		holder.toggleLayout.setVisibility(item.children.isEmpty() ? View.INVISIBLE : View.VISIBLE);

		int state = item.checked ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked;
		// Spoken as the area name and its checked or unchecked state joined by a dash, passed
		// through resourceHelper.normalize.
		holder.itemView.setContentDescription(resourceHelper.normalize(item.area.getLocalizedName() + " - " + resourceHelper.getString(state)));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_areaslist, parent, false);
		ViewHolder holder = new ViewHolder(view);
		// Listeners are attached once per created holder and read the position at click time,
		// because a recycled holder is rebound to other positions.
		holder.itemView.setOnClickListener(v -> AreasListAdapter.this.onRowClicked(holder, v));
		holder.toggleLayout.setOnClickListener(v -> AreasListAdapter.this.onToggleClicked(holder, v));
		return holder;
	}

	public void setItems(List<AreaNode> items) {
		// The whole flat list is rebuilt and every row is rebound, so an expand or collapse shows
		// only after this runs again.
		this.items = flatten(items);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Fields are package-private so the binding class in this package can assign them.
	 */
	static class ViewHolder extends ItemViewHolder {

		//@formatter:off
		@BindView(R.id.layout_itemareaslist_content) LinearLayout contentLayout;
		@BindView(R.id.layout_itemareaslist_checkbox) AnimatedCheckbox checkboxLayout;
		@BindView(R.id.textview_itemareaslist_title) TextView titleTextView;
		@BindView(R.id.layout_itemareaslist_toggle) RelativeLayout toggleLayout;
		@BindView(R.id.imageview_itemareaslist_chevron) ImageView chevronImageView;
		@BindView(R.id.view_itemareaslist_separator) View separatorView;
		//@formatter:on

		private ViewHolder(View view) {
			super(view);
		}
	}

	public interface AreaActionListener {

		void onExpandRequested(AreasListAdapter adapter, AreaNode area);

		void onCollapseRequested(AreasListAdapter adapter, AreaNode area);

		void onCheckRequested(AreasListAdapter adapter, AreaNode area);

		void onUncheckRequested(AreasListAdapter adapter, AreaNode area);
	}
}
