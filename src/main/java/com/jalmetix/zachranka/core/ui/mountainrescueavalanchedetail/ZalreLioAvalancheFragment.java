/*
 * Concrete avalanche fragment that calls injectDependencies on itself when its views are
 * initialised and recolors views set up by the base fragment.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

public class ZalreLioAvalancheFragment extends BaseZalreLioAvalancheFragment {

  @Override
  public void initViews() {
    injectDependencies(this);
  }

  /**
   * Runs the base setup first. It then applies the zachranka_darkblue color to three headlines,
   * the data source button and the tendency image, and a rounded drawable to the language layout
   * background. Every lookup goes through stringProvider, so stringProvider must be set before
   * this runs.
   */
  @Override
  protected void setUpViews() {
    super.setUpViews();

    dangersHeadlineTextView.setTextColor(stringProvider.getColor(eu.jalmetix.notruf.R.color.zachranka_darkblue));
    problemsHeadlineTextView.setTextColor(stringProvider.getColor(eu.jalmetix.notruf.R.color.zachranka_darkblue));
    descriptionHeadlineTextView.setTextColor(stringProvider.getColor(eu.jalmetix.notruf.R.color.zachranka_darkblue));
    datasourceButton.setTintColor(stringProvider.getColor(eu.jalmetix.notruf.R.color.zachranka_darkblue));
    descriptionLanguageLayout.setBackground(stringProvider.getDrawable(eu.jalmetix.notruf.R.drawable.general_buttonsmallroundeddarkblue));
    tendencyImageView.setTintColor(stringProvider.getColor(eu.jalmetix.notruf.R.color.zachranka_darkblue));
  }
}
