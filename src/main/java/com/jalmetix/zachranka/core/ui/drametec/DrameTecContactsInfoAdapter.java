/*
 * Read-only counterpart of the contacts list: shows each ContactPerson's name, phone and e-mail as
 * plain text rows, with no click handling. The context comes from
 * DrameTecContactsInfoAdapterBinder, and the data comes from setContacts, which replaces the whole
 * list.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.base.ItemViewHolder;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.List;

public class DrameTecContactsInfoAdapter extends RecyclerView.Adapter<DrameTecContactsInfoAdapter.ViewHolder> {

    /**
     * Needed for inflation in onCreateViewHolder, so it must be set before any rows are created.
     */
    Context context;

    private List<ContactPerson> contacts = new ArrayList();

    @Override
    public void onViewRecycled(DrameTecContactsInfoAdapter.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row. Null is not allowed,
     * because getItemCount dereferences the list.
     */
    public void setContacts(List<ContactPerson> list) {
        contacts = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(DrameTecContactsInfoAdapter.ViewHolder viewHolder, int position) {
        // An index past the end of the list leaves the row as it was.
        if (position >= contacts.size()) {
            return;
        }
        ContactPerson contactPerson = contacts.get(position);

        viewHolder.titleTextView.setText(contactPerson.name());

        viewHolder.phoneTextView.setText(contactPerson.phone());

        // The text is set even when it is empty. The visibility check below decides whether it
        // shows.
        viewHolder.emailTextView.setText(contactPerson.email());
        // The e-mail row is shown only for a non-null, non-empty address. For example, both "" and
        // null give GONE, so no blank line takes up space. The else branch also matters for
        // recycled rows that were shown before.
        if (contactPerson.email() != null && !contactPerson.email().isEmpty()) {
            viewHolder.emailLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.emailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public DrameTecContactsInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DrameTecContactsInfoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_drametec_contactinfo, viewGroup, false));
    }

    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.textview_itemguardianangelcontactinfo_email)

        AppCompatTextView emailTextView;
        @BindView(R.id.layout_itemguardianangelcontactinfo_email)

        LinearLayout emailLayout;
        @BindView(R.id.textview_itemguardianangelcontactinfo_title)

        AppCompatTextView titleTextView;
        @BindView(R.id.textview_itemguardianangelcontactinfo_phone)

        AppCompatTextView phoneTextView;

        private ViewHolder(View view) {
            super(view);
        }
    }
}
