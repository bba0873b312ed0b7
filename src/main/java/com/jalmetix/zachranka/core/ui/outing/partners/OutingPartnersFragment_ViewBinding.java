/*
 * Wires the partners fragment's views and click handlers from its inflated layout. It fills five
 * view fields, installs click listeners on the add-partner and continue buttons and on the
 * going-alone row, and keeps those three views so unbind can detach them. unbind nulls every field
 * and listener once.
 */
package com.jalmetix.zachranka.core.ui.outing.partners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class OutingPartnersFragment_ViewBinding implements Unbinder {
  private OutingPartnersFragment target;

  private View addPartnerView;

  private View continueView;

  private View goingAloneView;

  public OutingPartnersFragment_ViewBinding(OutingPartnersFragment target, View source) {
    this.target = target;

    View view;
    // Any required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without one of these ids fails here.
    target.partnersRecycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_outingpartners_partners, "field 'partnersRecycler'", RecyclerView.class);
    // Add-partner is stored as a field, since showContacts toggles its visibility, and also gets
    // the onAddPartner click listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingpartners_addpartner, "field 'addPartnerButton' and method 'onAddPartner'");
    target.addPartnerButton = butterknife.internal.Utils.castView(view, R.id.button_outingpartners_addpartner, "field 'addPartnerButton'", AutoBackgroundButton.class);
    addPartnerView = view;
    // The debouncing listener drops clicks that follow too soon after a handled click, so a fast
    // double tap adds only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddPartner(
        );
      }
    });
    // The checkbox id differs from the going-alone row id used below; the row receives clicks and
    // the checkbox only displays state.
    target.goingAloneCheckbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_outingpartners_checkboxgoingalone, "field 'goingAloneCheckbox'", AnimatedCheckbox.class);
    target.partnersLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_outingpartners_partners, "field 'partnersLayout'", RelativeLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingpartners_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = butterknife.internal.Utils.castView(view, R.id.button_outingpartners_continue, "field 'continueButton'", AutoBackgroundButton.class);
    continueView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue(
        );
      }
    });
    // No field is set for this row; the view is kept only for listener removal.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_outingpartners_goingalone, "method 'onGoingAlone'");
    goingAloneView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoingAlone(
        );
      }
    });
  }

  @Override
  public void unbind() {
    OutingPartnersFragment target = this.target;
    // Nulling target first makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnersRecycler = null;
    target.addPartnerButton = null;
    target.goingAloneCheckbox = null;
    target.partnersLayout = null;
    target.continueButton = null;

    // Clearing the three listeners releases the fragment reference held by each anonymous
    // listener.
    addPartnerView.setOnClickListener(null);
    addPartnerView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    goingAloneView.setOnClickListener(null);
    goingAloneView = null;
  }
}
