/*
 * Fills one text row of the outing detail list by copying an item's title and content into two
 * text views and toggling a separator line beneath them. The three view fields are filled by
 * OutingDetailTextItemViewHolderBinder_ViewBinding before bind is called.
 */
package com.jalmetix.zachranka.core.ui.outing.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import outingdetail.DetailTextItem;
import outingdetail.ItemBinder;
import outingdetail.ItemHolder;
import eu.jalmetix.notruf.R;

public class OutingDetailTextItemViewHolderBinder implements ItemBinder<DetailTextItem> {

    @BindView(R.id.textview_itemoutingdetailtext_title)
    TextView titleTextView;

    @BindView(R.id.textview_itemoutingdetailtext_content)
    TextView contentTextView;

    @BindView(R.id.view_itemoutingdetailtext_separator)
    View separatorView;

    @Override
    public void bind(ItemHolder<DetailTextItem> holder, DetailTextItem item, boolean showSeparator) {
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getContent());
        // INVISIBLE rather than GONE keeps the separator's space, so rows keep the same height
        // whether or not a line is drawn.
        separatorView.setVisibility(showSeparator ? View.VISIBLE : View.INVISIBLE);
    }

}
