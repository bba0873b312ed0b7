/*
 * Shows a list of ContactPerson entries as rows of ContactPersonLayout and reports taps to an
 * optional listener, along with the row's position. Callers set the context through
 * DrameTecContactsAdapterBinder before any rows are created, supply the list with setContacts, and
 * register a listener with setOnContactClickListener. The list starts empty, so nothing is drawn
 * before setContacts is called.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import app.base.ItemViewHolder;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.List;

public class DrameTecContactsAdapter extends RecyclerView.Adapter<DrameTecContactsAdapter.ViewHolder> {

    /**
     * Used only by LayoutInflater in onCreateViewHolder, so it must be set before the first row is
     * created.
     */
    Context context;

    private List<ContactPerson> contacts = new ArrayList();


    /**
     * When this is null, taps are ignored.
     */
    private DrameTecContactsAdapter.OnContactClickListener listener;

    /**
     * The position is read at tap time, not bind time, so the index passed on matches the current
     * list even after inserts or removals.
     */
    private void onItemClick(DrameTecContactsAdapter.ViewHolder viewHolder, View view) {
        // -1: the holder currently has no position in the adapter
        if (listener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onContactClicked(this, viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(DrameTecContactsAdapter.ViewHolder viewHolder, int position) {
        // Skips binding an index beyond the list, which leaves the row with its earlier content.
        if (position >= contacts.size()) {
            return;
        }
        ContactPerson contactPerson = contacts.get(position);

        viewHolder.contactPersonLayout.bindContactViews();
        viewHolder.contactPersonLayout.setContactPerson(contactPerson);
    }

    @Override
    public DrameTecContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_drametec_contact, viewGroup, false);
        DrameTecContactsAdapter.ViewHolder viewHolder = new DrameTecContactsAdapter.ViewHolder(inflate);
        // The click listener is attached once per holder, at creation, not on each bind.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, view));
        return viewHolder;
    }

    @Override
    public void onViewRecycled(DrameTecContactsAdapter.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }

    /**
     * Keeps the caller's list itself and redraws all rows. A null list would make getItemCount
     * throw.
     */
    public void setContacts(List<ContactPerson> list) {
        contacts = list;
        notifyDataSetChanged();
    }

    public void setOnContactClickListener(DrameTecContactsAdapter.OnContactClickListener onContactClickListener) {
        listener = onContactClickListener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public interface OnContactClickListener {
        void onContactClicked(DrameTecContactsAdapter drameTecContactsAdapter, int position);
    }

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.layout_itemguardianangelcontact_contactperson)

        public ContactPersonLayout contactPersonLayout;

        private ViewHolder(View view) {
            super(view);
        }
    }
}
