/*
 * Concrete explanation screen. Its setupViews triggers injection through loadExplanation, and its
 * initViews adds dark-blue styling to the headline, buttons, checkbox and confirmation text once
 * the base transitions are set up.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import eu.jalmetix.notruf.R;

public class ExplanationActivity extends BaseExplanationActivity {

  @Override
  public void setupViews() {
    loadExplanation(this);
  }

  /**
   * resourceHelper must already be injected when this runs, because every color below comes from
   * it.
   */
  @Override
  protected void initViews() {
    super.initViews();

    headlineTextView.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    moreInfoButton.setTintColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    moreInfoButton.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    confirmButton.setTintColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    confirmationCheckbox.setBorderColor(resourceHelper.getColor(R.color.zachranka_darkblue));
    confirmationTextView.setTextColor(resourceHelper.getColor(R.color.zachranka_darkblue));
  }
}
