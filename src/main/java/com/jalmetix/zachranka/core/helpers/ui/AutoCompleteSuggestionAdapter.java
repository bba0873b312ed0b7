/*
 * Adapter for an autocomplete dropdown whose filter does no local matching. When the typed text
 * changes, the filter passes any non-empty query to the listener's onQueryChanged. The caller then
 * supplies matches through setSuggestions, which replaces the list and notifies the views. Rows
 * show each suggestion's title and subtitle. A tap sends the chosen suggestion to the listener,
 * and the filter puts its title into the text field.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.base.ButterViewBinder;

import butterknife.BindView;

import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;

import app.suggestions.AutoCompleteSuggestion;

public class AutoCompleteSuggestionAdapter extends BaseAdapter implements Filterable, AdapterView.OnItemClickListener {
    private final Context context;
    private final SuggestionFilter filter;
    /**
     * Starts empty, so getCount is 0 until the first setSuggestions call.
     */
    private List<AutoCompleteSuggestion> suggestions = Collections.emptyList();
    private OnSuggestionListener listener;

    public AutoCompleteSuggestionAdapter(Context context, OnSuggestionListener listener) {
        this.context = context;
        this.listener = listener;
        filter = new SuggestionFilter();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public AutoCompleteSuggestion getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        AutoCompleteSuggestion suggestion = getItem(position);
        // Uses the suggestion's own id; a null element yields 0.
        return suggestion != null ? suggestion.id() : 0;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutoCompleteSuggestion suggestion = getItem(position);
        ViewHolder viewHolder;
        // A recycled row carries its ViewHolder as its tag, so inflation and view lookup happen
        // only for new rows.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_general_autocompletesuggestion, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (suggestion != null) {
            viewHolder.titleTextView.setText(suggestion.title());
            viewHolder.subtitleTextView.setText(suggestion.subtitle());
        }
        // INVISIBLE rather than GONE keeps the separator's space, so the last row is as tall as
        // the others.
        viewHolder.separatorView.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE); //skryje separator v pripade, že se jedna o posledni objekt
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        AutoCompleteSuggestion suggestion = getItem(position);
        // Does nothing if no listener is set, or if the item is null.
        if (suggestion != null && listener != null) {
            listener.onSuggestionSelected(this, suggestion);
        }
    }


    public void setListener(OnSuggestionListener listener) {
        this.listener = listener;
    }

    public void setSuggestions(List<AutoCompleteSuggestion> suggestions) {
        // The given list is stored by reference and shown as-is; nothing here filters it.
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public interface OnSuggestionListener {
        void onSuggestionSelected(AutoCompleteSuggestionAdapter source, AutoCompleteSuggestion suggestion);
        void onQueryChanged(AutoCompleteSuggestionAdapter source, String query);
    }

    /**
     * Turns typing into listener callbacks instead of filtering locally.
     */
    private class SuggestionFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue instanceof AutoCompleteSuggestion) {
                return ((AutoCompleteSuggestion) resultValue).title();
            }
            return super.convertResultToString(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (listener != null) {
                // Null or empty queries are not forwarded. performFiltering runs on the Filter's
                // worker thread, so onQueryChanged is called off the main thread.
                if (constraint != null && constraint.length() > 0) {
                    listener.onQueryChanged(AutoCompleteSuggestionAdapter.this, constraint.toString());
                }
            }
            // Always returns empty results; the rows come only from setSuggestions.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after each filtering pass and invalidates the data whatever
            // the results.
            notifyDataSetInvalidated();
        }
    }

    /**
     * The ids in the annotations match those that
     * AutoCompleteSuggestionAdapter$ViewHolder_ViewBinding uses to fill these fields.
     */
    static class ViewHolder extends ButterViewBinder {
        @BindView(R.id.textview_itemautocompletesuggestion_title) TextView titleTextView;
        @BindView(R.id.textview_itemautocompletesuggestion_subtitle) TextView subtitleTextView;
        @BindView(R.id.view_itemautocompletesuggestion_separator) View separatorView;

        private ViewHolder(View v) {
            super(v);
        }
    }
}
