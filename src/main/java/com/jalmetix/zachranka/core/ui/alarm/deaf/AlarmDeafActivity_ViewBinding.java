/*
 * Binds contentWrapperLayout for AlarmDeafActivity with ButterKnife, on top of the base bindings
 * set up by the parent constructor. unbind clears that field and then hands over to the parent.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class AlarmDeafActivity_ViewBinding extends BaseAlarmDeafActivity_ViewBinding {
  private AlarmDeafActivity target;

  public AlarmDeafActivity_ViewBinding(AlarmDeafActivity target, View source) {
    // The parent binds first, so the base fields and click handlers exist before this subclass
    // field is looked up.
    super(target, source);
    this.target = target;

    target.contentWrapperLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_contentwrapper, "field 'contentWrapperLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlarmDeafActivity target = this.target;
    // A second unbind throws here before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWrapperLayout = null;

    super.unbind();
  }
}
