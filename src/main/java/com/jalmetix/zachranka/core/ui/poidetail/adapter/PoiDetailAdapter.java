/*
 * Turns a POI into a list of detail rows and shows them. load asks the injected PoiDetailPresenter
 * to build the rows, and setItems keeps only the visible ones. Each row's layout resource doubles
 * as its view type, which onCreateViewHolder uses both to inflate the row and to pick a binder.
 * Binders fill a row's views and hide the last row's separator. Clickable rows run the row's
 * action, but first request a missing permission when the context is an Activity.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.AppRegion;
import app.diagnostics.CrashReporter;
import app.poi.detail.AddressItem2;
import app.poi.detail.ClickableItem2;
import app.poi.detail.ClickableItemContract;
import app.poi.detail.DetailViewHolder;
import app.poi.detail.ImagesItem2;
import app.poi.detail.OpeningHoursItem2;
import app.poi.detail.PoiDetailItem;
import app.poi.detail.TextItem2;
import app.poi.detail.ViewHolderBinder;
import app.poidetail.ui.PoiDetailPresenter;

import com.bumptech.glide.Glide;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import observers.ListObserver;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import poi.PointOfInterest;

/**
 * Rows of the POI detail screen. load builds them through the injected PoiDetailPresenter; only
 * the visible rows are shown, each with the layout the row names.
 */
public class PoiDetailAdapter extends RecyclerView.Adapter<DetailViewHolder<PoiDetailItem>> {

    /**
     * Inflates rows and, when it is an Activity, requests permissions for clickable rows.
     */
    Context context;

    /**
     * Builds the rows, and both load and cancel go through it, so it must be set before load.
     */
    PoiDetailPresenter data;

    /**
     * Empty until the first build delivers, so the list shows nothing before then.
     */
    private List<PoiDetailItem> items = Collections.emptyList();

    /**
     * Replaces the rows with those of the given POI once they are built; a load still running is
     * cancelled first.
     */
    public void load(PointOfInterest poi, AppRegion region) {
        data.cancel();
        // Each onNext replaces all rows, so a build that emits more than once shows only its
        // latest list.
        data.withData(poi, region).execute(new ListObserver<List<PoiDetailItem>>() {
            @Override
            public void onNext(List<PoiDetailItem> rows) {
                setItems(rows);
            }
        });
    }

    public void cancel() {
        data.cancel();
    }

    public void setItems(List<PoiDetailItem> rows) {
        // A fresh list is built, so the caller's list is never changed, and if no row is visible
        // the list becomes empty.
        List<PoiDetailItem> visible = new ArrayList<>();
        for (PoiDetailItem row : rows) {
            if (row.isVisible()) {
                visible.add(row);
            }
        }
        this.items = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type, so rows sharing a layout share recycled holders
        // and binders.
        return items.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public DetailViewHolder<PoiDetailItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it can be inflated directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        ViewHolderBinder<? extends PoiDetailItem> binder;
        // The clickable and address layouts share one binder, and any layout not named here falls
        // back to the text binder.
        if (viewType == R.layout.item_poidetail_clickable || viewType == R.layout.item_poidetail_address) {
            binder = new ClickableBinder();
        } else if (viewType == R.layout.item_poidetail_openinghours) {
            binder = new OpeningHoursBinder();
        } else if (viewType == R.layout.item_poidetail_images) {
            binder = new ImagesBinder();
        } else {
            binder = new TextBinder();
        }
        // The cast is unchecked and holds only as long as every row with a given layout is of the
        // type its binder expects.
        return new DetailViewHolder<>(view, (ViewHolderBinder<PoiDetailItem>) binder);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder<PoiDetailItem> holder, int position) {
        // The last flag lets the binder hide the final separator.
        holder.bind(items.get(position), position == items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs the row's action. A row that needs a permission the app lacks asks for it instead; the
     * user taps the row again once it is granted.
     */
    private void onRowClicked(ClickableItemContract item) {
        // The row's label is used as the permission name, and a null label skips the check.
        String permission = item.getLabel();
        // The request is made only from an Activity context, and with any other context the action
        // runs without the check stopping it.
        if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
            return;
        }
        Callable<Void> action = item.getAction();
        try {
            if (action != null) {
                action.call();
            }
        } catch (Exception e) {
            // A failing action is recorded and not rethrown, so the click handler returns
            // normally.
            CrashReporter.recordException(context, e);
        }
    }

    private static void showSeparator(DetailViewHolder<?> holder, boolean isLast) {
        // Every row layout bound here must contain this separator view, or findViewById returns
        // null and the call throws.
        holder.itemView.findViewById(R.id.view_itempoidetail_separator).setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    private static final class TextBinder implements ViewHolderBinder<TextItem2> {
        @Override
        public void onBind(DetailViewHolder<TextItem2> holder, TextItem2 item, boolean isLast) {
            ((TextView) holder.itemView.findViewById(R.id.textview_itempoidetail_title)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.textview_itempoidetail_value)).setText(item.getValue());
            showSeparator(holder, isLast);
        }
    }

    /**
     * Phone, e-mail, web and address rows. The generated getters are named differently from what
     * they return: getSubtitle is the headline, getDescription the value and getId the icon.
     */
    private final class ClickableBinder implements ViewHolderBinder<ClickableItemContract> {
        @Override
        public void onBind(DetailViewHolder<ClickableItemContract> holder, ClickableItemContract item, boolean isLast) {
            TextView title = holder.itemView.findViewById(R.id.textview_itempoidetail_title);
            TextView value = holder.itemView.findViewById(R.id.textview_itempoidetail_value);
            ImageView icon = holder.itemView.findViewById(R.id.imageview_itempoidetail_icon);
            if (item instanceof ClickableItem2) {
                ClickableItem2 row = (ClickableItem2) item;
                title.setText(row.getSubtitle());
                value.setText(row.getDescription());
                icon.setImageResource(row.getId());
            } else if (item instanceof AddressItem2) {
                AddressItem2 row = (AddressItem2) item;
                title.setText(row.getSubtitle());
                value.setText(row.getDescription());
                icon.setImageResource(row.getId());
            }
            // Set on every bind so a recycled holder acts on its current item. This call to the
            // adapter's onRowClicked is why this binder is not static.
            holder.itemView.setOnClickListener(v -> onRowClicked(item));
            showSeparator(holder, isLast);
        }
    }

    /**
     * One line per day that has opening hours, headed by the day's name in the device language.
     */
    private static final class OpeningHoursBinder implements ViewHolderBinder<OpeningHoursItem2> {
        @Override
        public void onBind(DetailViewHolder<OpeningHoursItem2> holder, OpeningHoursItem2 item, boolean isLast) {
            String[] days = {item.getOpeningMonday(), item.getOpeningTuesday(), item.getOpeningWednesday(),
                    item.getOpeningThursday(), item.getOpeningFriday(), item.getOpeningSaturday(), item.getOpeningSunday()};
            StringBuilder text = new StringBuilder();
            // Index i maps to DayOfWeek.of(i + 1), which counts Monday as 1, matching the array's
            // Monday-first order.
            for (int i = 0; i < days.length; i++) {
                // Example: Monday "8-16" and Sunday "10-12", with every other day empty, give
                // "Monday: 8-16\nSunday: 10-12" in an English locale.
                if (days[i] == null || days[i].isEmpty()) {
                    continue;
                }
                // The newline goes before every line but the first, so the text never ends with a
                // blank line.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(DayOfWeek.of(i + 1).getDisplayName(TextStyle.FULL, Locale.getDefault()))
                        .append(": ")
                        .append(days[i]);
            }
            ((TextView) holder.itemView.findViewById(R.id.textview_itempoidetail_title)).setText(item.getNameRes());
            ((TextView) holder.itemView.findViewById(R.id.textview_itempoidetail_value)).setText(text.toString());
            showSeparator(holder, isLast);
        }
    }

    /**
     * Shows the thumbnail, or the full image when there is no thumbnail.
     */
    private static final class ImagesBinder implements ViewHolderBinder<ImagesItem2> {
        @Override
        public void onBind(DetailViewHolder<ImagesItem2> holder, ImagesItem2 item, boolean isLast) {
            // An empty thumbnail URL counts as missing, just as null does.
            String url = item.getThumbnailUrl() != null && !item.getThumbnailUrl().isEmpty() ? item.getThumbnailUrl() : item.getImageUrl();
            ((TextView) holder.itemView.findViewById(R.id.textview_itempoidetail_title)).setText(item.getIndex());
            Glide.with(holder.context).load(url).into((ImageView) holder.itemView.findViewById(R.id.imageview_itempoidetail_image));
            showSeparator(holder, isLast);
        }
    }
}
