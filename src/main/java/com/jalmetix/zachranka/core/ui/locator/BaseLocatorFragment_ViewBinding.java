/*
 * Connects BaseLocatorFragment to its inflated views. The constructor looks up each required view
 * by id, stores it in the fragment's package-private fields and attaches debounced click listeners
 * that call onDrameTec, onAppRegionPicker and onMyPosition. Clickable views are also kept in this
 * object so unbind can remove their listeners. unbind clears every field it set and may run only
 * once per binding.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseLocatorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaseLocatorFragment target;

  private View appRegionPickerButtonView;

  private View drameTecLayoutView;

  private View myPositionButtonView;

  @UiThread
  public BaseLocatorFragment_ViewBinding(final BaseLocatorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_headline, "field 'headlineTextView'", TextView.class);
    target.drameTecTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_guardianangeltitle, "field 'drameTecTitleTextView'", TextView.class);
    target.drameTecDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_guardianangeldescription, "field 'drameTecDescriptionTextView'", TextView.class);
    View view;
    // Looked up once and cast separately, so the same view serves as both the field value and the
    // click target.
    view = Utils.findRequiredView(source, R.id.layout_locator_drametec, "field 'drameTecLayout' and method 'onDrameTec'");
    target.drameTecLayout = Utils.castView(view, R.id.layout_locator_drametec, "field 'drameTecLayout'", LinearLayout.class);
    drameTecLayoutView = view;
    // The debouncing listener drops further clicks until its reset runs on the next main-thread
    // pass, so a double tap calls onDrameTec once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View receiver) {
        target.onDrameTec();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_locator_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
    target.appRegionPickerButton = Utils.castView(view, R.id.button_locator_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
    appRegionPickerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View receiver) {
        target.onAppRegionPicker();
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_locator_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_locator_content, "field 'contentScrollView'", NestedScrollView.class);
    target.categoriesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_locator_categories, "field 'categoriesRecycler'", RecyclerView.class);
    // This button has no fragment field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.button_locator_myposition, "method 'onMyPosition'");
    myPositionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View receiver) {
        target.onMyPosition();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLocatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released; announceHeadline's null check
    // relies on this.
    target.headlineTextView = null;
    target.drameTecTitleTextView = null;
    target.drameTecDescriptionTextView = null;
    target.drameTecLayout = null;
    target.appRegionPickerButton = null;
    target.loadingIndicator = null;
    target.contentScrollView = null;
    target.categoriesRecycler = null;

    // Removing listeners breaks the link from each view back to the fragment through the anonymous
    // listener.
    drameTecLayoutView.setOnClickListener(null);
    drameTecLayoutView = null;
    appRegionPickerButtonView.setOnClickListener(null);
    appRegionPickerButtonView = null;
    myPositionButtonView.setOnClickListener(null);
    myPositionButtonView = null;
  }
}
