/*
 * Connects BaseExplanationActivity's annotated fields and click handlers to the views of its
 * layout, and later disconnects them. The constructor looks up each view by id in the source view
 * and casts it into the activity's field. For the four clickable views it also keeps the view in a
 * private field and installs a listener that forwards to the matching activity method. unbind
 * reverses this exactly once: it nulls the activity's view fields and removes the listeners, so
 * the views stop referring to the activity.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import eu.jalmetix.notruf.R;

public class BaseExplanationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private BaseExplanationActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners. The checkbox and the
   * three text views get no listener and are not stored here.
   */
  private View moreInfoView;
  private View cancelView;
  private View confirmView;
  private View confirmationLayoutView;

  public BaseExplanationActivity_ViewBinding(final BaseExplanationActivity activity, View source) {
    this.target = activity;

    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and the method for that error message.
    View moreInfoButtonView = Utils.findRequiredView(source, R.id.button_explanation_moreinfo, "field 'moreInfoButton' and method 'onMoreInfo'");
    activity.moreInfoButton = Utils.castView(moreInfoButtonView, R.id.button_explanation_moreinfo, "field 'moreInfoButton'", AutoBackgroundButton.class);
    this.moreInfoView = moreInfoButtonView;
    // The debouncing listener filters repeated clicks before forwarding to onMoreInfo; the other
    // three listeners below follow the same pattern.
    moreInfoButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onMoreInfo();
        return;
      }
    });
    View cancelButtonView = Utils.findRequiredView(source, R.id.button_explanation_cancel, "field 'cancelButton' and method 'onCancel'");
    activity.cancelButton = Utils.castView(cancelButtonView, R.id.button_explanation_cancel, "field 'cancelButton'", AutoImageView.class);
    this.cancelView = cancelButtonView;
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCancel();
        return;
      }
    });
    View confirmButtonView = Utils.findRequiredView(source, R.id.button_explanation_confirm, "field 'confirmButton' and method 'onConfirm'");
    activity.confirmButton = Utils.castView(confirmButtonView, R.id.button_explanation_confirm, "field 'confirmButton'", AutoBackgroundButton.class);
    this.confirmView = confirmButtonView;
    confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onConfirm();
        return;
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // click handler.
    activity.confirmationCheckbox = Utils.findRequiredViewAsType(source, R.id.layout_explanation_checkboxconfirmation, "field 'confirmationCheckbox'", AnimatedCheckbox.class);
    activity.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_explanation_headline, "field 'headlineTextView'", TextView.class);
    activity.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_explanation_description, "field 'descriptionTextView'", TextView.class);
    activity.confirmationTextView = Utils.findRequiredViewAsType(source, R.id.textview_explanation_confirmation, "field 'confirmationTextView'", TextView.class);
    // The whole confirmation row is the click target for toggling, not just the checkbox inside
    // it.
    View confirmationLayoutButtonView = Utils.findRequiredView(source, R.id.layout_explanation_confirmation, "field 'confirmationLayout' and method 'onConfirmationToggle'");
    activity.confirmationLayout = Utils.castView(confirmationLayoutButtonView, R.id.layout_explanation_confirmation, "field 'confirmationLayout'", RelativeLayout.class);
    this.confirmationLayoutView = confirmationLayoutButtonView;
    confirmationLayoutButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onConfirmationToggle();
        return;
      }
    });
  }

  /**
   * A second call throws IllegalStateException instead of failing on the already-null fields
   * below.
   */
  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }


    BaseExplanationActivity activity = this.target;
    // Cleared before the rest of the work, so the guard above trips on any later call.
    this.target = null;

    // After this, activity code that touches these fields sees null, which is why focusHeadline
    // checks for it.
    activity.moreInfoButton = null;
    activity.cancelButton = null;
    activity.confirmButton = null;
    activity.confirmationCheckbox = null;
    activity.headlineTextView = null;
    activity.descriptionTextView = null;
    activity.confirmationTextView = null;
    activity.confirmationLayout = null;

    // Removing each listener drops the anonymous listener objects that capture the activity.
    this.moreInfoView.setOnClickListener(null);
    this.moreInfoView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.confirmationLayoutView.setOnClickListener(null);
    this.confirmationLayoutView = null;
  }
}
