/*
 * Concrete outing book screen: it builds its injector in setupViews and, after the shared recycler
 * setup, tints the add button dark blue.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import eu.jalmetix.notruf.R;

public class OutingBookActivity extends BaseOutingBookActivity {
    @Override
    public void setupViews() {
        initComponent(this);
    }

    @Override
    protected void setupRecycler() {
        super.setupRecycler();
        addButton.setTintColor(resources.getColor(R.color.zachranka_darkblue));
    }
}
