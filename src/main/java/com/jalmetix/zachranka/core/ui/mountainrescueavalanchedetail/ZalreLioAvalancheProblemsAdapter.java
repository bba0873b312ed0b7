/*
 * Feeds a list of avalanche problems into a RecyclerView, one row per problem. Each row shows the
 * problem's type name and icon, an optional elevation range, the aspect ranges drawn in a danger
 * rose, and a separator. setProblems replaces the list and notifies the adapter that all rows
 * changed. Rows are inflated with the injected context, which must be set before the first layout.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemViewHolder;
import app.model.AvalancheProblem;
import app.resources.ResourceHelper;

import butterknife.BindView;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

public class ZalreLioAvalancheProblemsAdapter extends RecyclerView.Adapter<ZalreLioAvalancheProblemsAdapter.ViewHolder> {

    Context context;
    public ResourceHelper selectionHandler;

    /**
     * Starts empty, so getItemCount returns 0 before any data is set. setProblems stores the given
     * list as is, and a null list makes getItemCount throw.
     */
    private List<AvalancheProblem> problems = Collections.emptyList();

    public void setProblems(List<AvalancheProblem> problems) {

        this.problems = problems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AvalancheProblem problem = problems.get(position);
        holder.typeTextView.setText(problem.getProblemType().getName());
        holder.typeImageView.setImageResource(problem.getProblemType().getIconResource());

        // The text is only written when a range exists. Visibility is set on every bind, so a
        // recycled row that showed a range hides it for a problem without one.
        if (problem.getElevationRange() != null) {
            holder.elevationRangeTextView.setText(problem.getElevationRange().formatRange(context));
        }

        holder.elevationRangeTextView.setVisibility(problem.getElevationRange() != null ? View.VISIBLE : View.GONE);
        // With three problems, positions 0 and 1 show the separator and position 2 hides it.
        holder.dangerRoseView.setAspectRanges(problem.getAspects());
        // The last item has no separator below it
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_mountainrescueavalanche_problem, parent, false);

        return new ViewHolder(view);
    }

    static class ViewHolder extends ItemViewHolder {

        @BindView(R.id.imageview_mountainrescueavalancheproblemitem_type)
        ImageView typeImageView;
        @BindView(R.id.view_mountainrescueavalancheproblemitem_dangerrose)
        ZalreLioAvalancheDangerRoseView dangerRoseView;
        @BindView(R.id.textview_mountainrescueavalancheproblemitem_type)
        TextView typeTextView;
        @BindView(R.id.textview_mountainrescueavalancheproblemitem_elevationrange)
        TextView elevationRangeTextView;
        @BindView(R.id.view_mountainrescueavalancheproblemitem_separator)
        View separatorView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
