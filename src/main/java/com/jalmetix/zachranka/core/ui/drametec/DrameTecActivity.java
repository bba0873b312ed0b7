/*
 * Concrete DrameTec screen. setupViews only injects dependencies, and applyTintColors keeps the
 * base tints and then colors the add-contact icon and label dark blue.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import eu.jalmetix.notruf.R;

public class DrameTecActivity extends BaseDrameTecActivity {


    @Override

    public void setupViews() {
        injectDependencies(this);
    }

    @Override

    protected void applyTintColors() {
        // The base tints run first, so the two calls below set the final colors of those views.
        super.applyTintColors();
        addContactButtonImageView.setTintColor(resourceHelper.getColor(R.color.zachranka_darkblue));
        addContactButtonTextView.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    }
}
