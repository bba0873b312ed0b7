package com.jalmetix.zachranka.core.ui.outing.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import outingdetail.DetailTextItem;
import outingdetail.ItemBinder;
import outingdetail.ItemHolder;

public class OutingDetailTextItemViewHolderBinder implements ItemBinder<DetailTextItem> {

    @BindView
    TextView titleTextView;

    @BindView
    TextView contentTextView;

    @BindView
    View separatorView;

    @Override
    public void bind(ItemHolder<DetailTextItem> holder, DetailTextItem item, boolean showSeparator) {
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getContent());
        // INVISIBLE rather than GONE keeps the separator's space in the layout, so hiding it never
        // shifts the row's content.
        separatorView.setVisibility(showSeparator ? View.VISIBLE : View.INVISIBLE);
    }

}
