/*
 * Holds the detail rows as ReportItems, inflates the same text layout for every holder and fills
 * it through OutingDetailTextItemViewHolderBinder; a row that is not a DetailTextItem is left
 * unbound. A tap looks the row up by the holder's current adapter position and passes the item to
 * ReportPresenter.
 */
package outingdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.core.ui.outing.detail.adapter.OutingDetailTextItemViewHolderBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.report.ReportPresenter;
import eu.jalmetix.notruf.R;
import items.ReportItem;

/**
 * The rows of the outing detail. Every row but the last shows a separator, and a tap goes to the
 * presenter.
 */
public class OutingDetailAdapter extends RecyclerView.Adapter<ItemHolder<DetailTextItem>> {

    private final ReportPresenter presenter;
    private List<ReportItem> items = new ArrayList<>();

    @Inject
    public OutingDetailAdapter(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<ReportItem> items) {
        // The given list is kept as it is, not copied, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder<DetailTextItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outingdetailtext, parent, false);
        ItemHolder<DetailTextItem> holder = new ItemHolder<>(view, new OutingDetailTextItemViewHolderBinder());
        // The listener captures the holder rather than a position, so a recycled or moved holder
        // reports the row it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<DetailTextItem> holder, int position) {
        ReportItem item = items.get(position);
        if (item instanceof DetailTextItem) {
            // With three items, positions 0 and 1 get a separator and position 2 does not.
            holder.bind((DetailTextItem) item, position < items.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(ItemHolder<DetailTextItem> holder) {
        int position = holder.getAdapterPosition();
        // Skips taps on a holder without an adapter position, and the size check keeps the lookup
        // inside the current list.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            presenter.onItemSelected(items.get(position));
        }
    }
}
