package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.model.AvalancheDanger;

import avalanche.AvalancheDangerLevel;

import butterknife.BindView;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

/**
 * One card per danger rating of a bulletin: the level on the European danger scale in its colour,
 * and the elevation range it applies to. The whole list is replaced through setDangers.
 */
public class ZalreLioAvalancheDangersAdapter extends RecyclerView.Adapter<ZalreLioAvalancheDangersAdapter.ViewHolder> {

    /**
     * Must be set before the first card is created; cards are inflated and ranges formatted with
     * it.
     */
    Context context;

    /**
     * Starts empty, so getItemCount returns zero until data is set.
     */
    private List<AvalancheDanger> dangers = Collections.emptyList();

    public void setDangers(List<AvalancheDanger> dangers) {
        this.dangers = dangers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dangers.size();
    }

    /**
     * A level outside 1 to 5 shows no level text and the neutral colour. A danger without an
     * elevation range applies to all elevations and hides the range.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AvalancheDanger danger = dangers.get(position);
        AvalancheDangerLevel level = danger.getDangerLevel();
        if (level != null) {
            holder.levelTextView.setText(level.getName());
            holder.levelView.setBackgroundColor(ContextCompat.getColor(context, level.getColor()));
        } else {
            holder.levelTextView.setText(null);
            holder.levelView.setBackgroundColor(ContextCompat.getColor(context, R.color.zachranka_mediumgray));
        }
        String range = danger.getElevationRange() != null ? danger.getElevationRange().formatRange(context) : null;
        holder.elevationRangeTextView.setText(range);
        holder.elevationRangeTextView.setVisibility(range != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mountainrescueavalanche_danger, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends ItemViewHolder {

        @BindView(R.id.view_mountainrescueavalanchedangeritem_level)
        View levelView;
        @BindView(R.id.textview_mountainrescueavalanchedangeritem_level)
        TextView levelTextView;
        @BindView(R.id.textview_mountainrescueavalanchedangeritem_elevationrange)
        TextView elevationRangeTextView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
