/*
 * Concrete avalanche screen. setupViews runs dependency injection, and setupViews3 runs the shared
 * setup and then colours the spinner, page dots, update texts and data-source button from
 * resources and the theme.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import app.theme.ThemeAttributes;
import eu.jalmetix.notruf.R;

public class ZalreLioAvalanchesActivity extends BaseZalreLioAvalanchesActivity {

    @Override
    public void setupViews() {
        // Must run before setupViews3, which reads resourceHelper and the adapters.
        injectDependencies(this);
    }

    @Override
    protected void setupViews3() {

        // The shared setup runs first; the colouring afterwards relies only on the bound views and
        // resourceHelper.
        super.setupViews3();

        areasLoadingIndicator.setIndicatorColor(resourceHelper.getColor(R.color.zachranka_darkblue));
        areasPageIndicator.setSelectedDotColor(ThemeAttributes.resolveAttributeData(this, R.attr.colorPrimary));
        areasPageIndicator.setDotsColor(resourceHelper.getColor(R.color.zachranka_mediumgray));

        updateTextView.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
        updateDescriptionTextView.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
        dataSourceButton.setTintColor(resourceHelper.getColor(R.color.zachranka_darkblue));

    }
}
