/*
 * Shows a list of ContactPerson entries in a RecyclerView, one inflated contact row per entry.
 * setItems swaps the backing list and redraws. Each holder gets one click listener when it is
 * created, and a tap reaches the registered OnContactClickListener as the row's current adapter
 * position, not as the contact itself. Until setItems is called the list is empty, so no row is
 * drawn.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

/**
 * Lists next-of-kin contacts, one contact layout per row. Taps go to the listener by position.
 */
public class NextOfKinContactsAdapter extends RecyclerView.Adapter<NextOfKinContactsAdapter.ViewHolder>
{
    private final Context context;
    private List<ContactPerson> items = Collections.emptyList();
    /**
     * May be null, in which case onItemClicked ignores taps.
     */
    private OnContactClickListener listener;

    public NextOfKinContactsAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nextofkincontact, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The position is read at tap time, because the holder is rebound to other rows.
        holder.contactPersonLayout.setOnClickListener(v -> onItemClicked(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.contactPersonLayout.bindContactViews();
        holder.contactPersonLayout.setContactPerson(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Keeps the list by reference and redraws every row.
     */
    public void setItems(List<ContactPerson> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnContactClickListener listener)
    {
        this.listener = listener;
    }

    private void onItemClicked(ViewHolder holder)
    {
        // getAdapterPosition returns NO_POSITION while a row is being removed, or after the data
        // changed and before the next layout, so such taps are dropped. For example, a tap just
        // after setItems may be ignored until the list is laid out again.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            listener.onContactClick(holder.getAdapterPosition());
    }

    public interface OnContactClickListener
    {
        /**
         * The position indexes the list last passed to setItems.
         */
        void onContactClick(int position);
    }

    static class ViewHolder extends ItemViewHolder
    {
        @BindView(R.id.layout_itemnextofkincontact_contactperson)
        ContactPersonLayout contactPersonLayout;

        private ViewHolder(View view)
        {
            super(view);
        }
    }
}
