/*
 * Shows a list of permission rows, each with a title, a description, a checkbox that reflects
 * whether the permission is resolved, and a separator. The rows come from setItems, and a click
 * passes the clicked item to the listener set through setClickListener. The context and the string
 * resolver are not set here. They must be assigned, for example through PermissionsAdapterSetter,
 * before any row is created or bound.
 */
package com.jalmetix.zachranka.core.ui.permissions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import app.resources.ResourceHelper;

import app.permission.PermissionItem;

import app.base.ItemViewHolder;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.ViewHolder>
{
    private List<PermissionItem> items;
    private OnPermissionClickListener clickListener;

    public ResourceHelper stringResolver;

    Context context;

    public PermissionsAdapter() {
        // Starts with an empty list, so getItemCount returns 0 until setItems is called.
        items = Collections.emptyList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(PermissionsAdapter.this.context).inflate(R.layout.item_permissions, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Each holder gets one listener when it is created. onItemClick looks up the item by the
        // holder's current position, so a reused holder reports the item it now shows.
        viewHolder.itemView.setOnClickListener(view1 -> PermissionsAdapter.this.onItemClick(viewHolder, view1));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PermissionItem item = items.get(i);
        String title = stringResolver.getString(item.permission().getTitleRes());
        viewHolder.titleTextView.setText(title);
        viewHolder.descriptionTextView.setText(item.permission().getDescriptionRes());
        viewHolder.checkbox.setChecked(item.isResolved(), false);
        // Only the last row hides its separator, and INVISIBLE keeps its space. With three items,
        // row 2 hides it and rows 0 and 1 show it.
        viewHolder.separatorView.setVisibility(i == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // Gives screen readers a single label: the title, then " - ", then the checked or
        // unchecked text, normalized by the resolver.
        viewHolder.itemView.setContentDescription(stringResolver.normalize(String.format("%s - %s", title, stringResolver.getString(item.isResolved() ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PermissionItem> items) {
        // Keeps the caller's list itself and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnPermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void onItemClick(ViewHolder viewHolder, View view) {
        // NO_POSITION occurs when the row is no longer tied to adapter data, for example while it
        // is being removed. Such clicks are dropped, as are clicks when no listener is set.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION &&
                clickListener != null) {
            clickListener.onPermissionClick(this, items.get(viewHolder.getAdapterPosition()));
        }
    }

    public interface OnPermissionClickListener {
        void onPermissionClick(PermissionsAdapter adapter, PermissionItem item);
    }

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.layout_itempermissions_checkbox)
        AnimatedCheckbox checkbox;

        @BindView(R.id.textview_itempermissions_title)
        TextView titleTextView;

        @BindView(R.id.textview_itempermissions_description)
        TextView descriptionTextView;

        @BindView(R.id.view_itempermissions_separator)
        View separatorView;

        private ViewHolder(View view) {
            super(view);
        }
    }
}
