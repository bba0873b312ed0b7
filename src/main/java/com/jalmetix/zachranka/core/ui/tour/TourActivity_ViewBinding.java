/*
 * Connects TourActivity to its layout. The mask image, the description layout, the description
 * text and the next button go into the activity's fields. The next and close buttons call onNext
 * and onClose through debounced listeners. unbind undoes both and throws on a second call.
 */
package com.jalmetix.zachranka.core.ui.tour;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the frame, the explanation and the buttons of TourActivity.
 */
public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  private View nextButtonView;

  private View closeButtonView;

  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    View view;
    target.maskImageView = Utils.findRequiredViewAsType(source, R.id.imageview_tour_mask, "field 'maskImageView'", ImageView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.layout_tour_description, "field 'descriptionLayout'", LinearLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_tour_description, "field 'descriptionTextView'", TextView.class);
    // The next button is both a field and a click target, so it is found as a View and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.button_tour_next, "field 'nextButton' and method 'onNext'");
    target.nextButton = Utils.castView(view, R.id.button_tour_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    // The close button has only a click handler, so it is stored only here, for unbind.
    view = Utils.findRequiredView(source, R.id.button_tour_close, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    TourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskImageView = null;
    target.descriptionLayout = null;
    target.descriptionTextView = null;
    target.nextButton = null;

    // Dropping the listeners releases the anonymous listeners, and with them the activity they
    // captured.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
