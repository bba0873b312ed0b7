/*
 * Shows OutingContactItem rows in a RecyclerView, each with a contact person layout and an add
 * button whose container appears only for items that ask for the action. Row taps and add taps
 * both go to one ItemListener, which the fragment sets to the presenter. The list is replaced as a
 * whole by setItems, and context must be set through the binder before any row is inflated.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import app.base.ItemViewHolder;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.List;

public class OutingContactsAdapter extends RecyclerView.Adapter<OutingContactsAdapter.ViewHolder> {
    /**
     * Package-visible so OutingContactsAdapterBinder can assign it; onCreateViewHolder inflates
     * with it, so it must be set before the first row is created.
     */
    Context context;
    private List<OutingContactItem> items = new ArrayList<>();
    private ItemListener listener;

    private void onItemClicked(ViewHolder holder, View view) {
        // A row that is being removed or is not yet laid out can still be clicked and reports
        // NO_POSITION, so such clicks are dropped. The index sent is the position at click time,
        // not at bind time.
        if (listener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        listener.onItemClick(holder.getAdapterPosition());
    }

    private void onAddClicked(View view) {
        if (listener != null)
            listener.onAddClick();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position past the end of the list leaves the row as it was instead of throwing.
        if (position >= items.size()) return;
        OutingContactItem item = items.get(position);

        holder.contactPersonLayout.bindContactViews();

        holder.contactPersonLayout.setContactPerson(item.getContact());
        // Visibility is set on every bind because a recycled row keeps the visibility of the last
        // item shown in it.
        if (item.isShowsAction())
            holder.buttonAddLayout.setVisibility(View.VISIBLE);
        else
            holder.buttonAddLayout.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_outingcontact, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // Listeners are attached once per holder, not on each bind; the row click reads the
        // holder's current position, so a recycled holder reports the row it now shows.
        holder.itemView.setOnClickListener((v) -> onItemClicked(holder, v));
        holder.addButton.setOnClickListener(this::onAddClicked);
        return holder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setItems(List<OutingContactItem> items) {
        // The given list is kept as is and the whole list is redrawn; it must not be null, because
        // getItemCount calls size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives row taps as adapter indexes, and add-button taps, which carry no index.
     */
    public interface ItemListener {
        void onItemClick(int index);

        void onAddClick();
    }

    /**
     * Fields are public so the matching ViewBinding class can assign the views found by these ids.
     */
    static class ViewHolder extends ItemViewHolder {
        @BindView(R.id.layout_itemoutingcontact_contactperson)
        public ContactPersonLayout contactPersonLayout;
        @BindView(R.id.layout_itemoutingcontact_buttonadd)
        public RelativeLayout buttonAddLayout;
        @BindView(R.id.button_itemoutingcontact_add)
        public AutoBackgroundButton addButton;

        private ViewHolder(View view) {
            super(view);
        }
    }
}
