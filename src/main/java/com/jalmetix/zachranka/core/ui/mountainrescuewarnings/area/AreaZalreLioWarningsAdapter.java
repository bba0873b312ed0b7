/*
 * Shows ZalreLioWarning rows in a RecyclerView: setWarnings swaps the backing list and refreshes,
 * onCreateViewHolder inflates one row with the context set from outside, and onBindViewHolder
 * fills the title and message for position i.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import app.base.ItemViewHolder;

public class AreaZalreLioWarningsAdapter extends RecyclerView.Adapter<AreaZalreLioWarningsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setWarnings is called; a null list passed
     * later makes getItemCount throw NullPointerException.
     */
    private List<ZalreLioWarning> warnings = Collections.emptyList();

    Context context;

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged makes every
     * visible row bind again.
     */
    public void setWarnings(List<ZalreLioWarning> warnings){
        this.warnings = warnings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    class ViewHolder extends ItemViewHolder {

        /**
         * Both fields are assigned by AreaZalreLioWarningsAdapter$ViewHolder_ViewBinding from
         * these ids.
         */
        @BindView(R.id.textview_itemmountainrescueareawarning_title)
        public TextView titleTextView;

        @BindView(R.id.textview_itemmountainrescueareawarning_description)
        public TextView descriptionTextView;

        private ViewHolder(View view){
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        ZalreLioWarning warning = warnings.get(i);
        // Prefers the attached station's title over the warning's own title.
        holder.titleTextView.setText(warning.getStation() != null ? warning.getStation().realmGet$title() : warning.getTitle());
        holder.descriptionTextView.setText(warning.realmGet$message());
        // With no station, the title row is GONE, so only the message shows.
        holder.titleTextView.setVisibility(warning.getStation() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        // context must already be set through AreaZalreLioWarningsAdapterSetter.
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_mountainrescueareawarning, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

}
