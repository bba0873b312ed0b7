/*
 * Binds the tab bar's views from a layout to fields of TabBarActivity, wires a click handler for
 * the mountain-rescue tab, and undoes both in unbind. The constructor runs the parent binding
 * first, then looks up each view by id and fails with an exception naming the field if a required
 * view is missing or has the wrong type. The five tab containers are stored both one by one and as
 * the tabs list in a fixed order. unbind clears every field it set, detaches the click listener
 * and only then calls the parent's unbind. A second unbind throws.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmetix.zachranka.core.helpers.ui.BadgeView;

import eu.jalmetix.notruf.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TabBarActivity_ViewBinding extends BaseTabBarActivity_ViewBinding {
  /**
   * The bound activity. It is nulled by unbind and doubles as the "still bound" marker.
   */
  private TabBarActivity target;

  /**
   * This is the only view with a listener, so it is the only one unbind has to detach.
   */
  private View zalreLioView;

  public TabBarActivity_ViewBinding(TabBarActivity target, View source) {
    // The parent binds its fields from the same source view first. unbind below clears them last,
    // in reverse order.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws rather than returning null, and the quoted description is used
    // in the failure message.
    target.tabBar = Utils.findRequiredViewAsType(source,
        R.id.linearlayout_tabbar_main, "field 'tabBar'", LinearLayout.class);
    View view;
    // The mountain-rescue container is both a field and a click target. It is looked up once and
    // kept in zalreLioView so unbind can detach the listener.
    view = Utils.findRequiredView(source,
        R.id.linearlayout_tabbar_zalrelio,
        "field 'zalreLio' and method 'onTabZalreLio'");
    // castView checks the type of the view already found, without a second lookup. Its message
    // names only the field, because the cast is the field part of the binding.
    target.zalreLio = Utils.castView(view,
        R.id.linearlayout_tabbar_zalrelio, "field 'zalreLio'",
        LinearLayout.class);
    zalreLioView = view;
    // A debouncing listener, so rapid repeated taps do not each reach onTabZalreLio.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTabZalreLio();
      }
    });
    // The other four containers get no listener here. Only the mountain-rescue container calls
    // back into the activity.
    target.locator = Utils.findRequiredViewAsType(source,
        R.id.linearlayout_tabbar_locator, "field 'locator'", LinearLayout.class);
    target.alarm = Utils.findRequiredViewAsType(source,
        R.id.linearlayout_tabbar_alarm, "field 'alarm'", LinearLayout.class);
    target.info = Utils.findRequiredViewAsType(source,
        R.id.linearlayout_tabbar_info, "field 'info'", LinearLayout.class);
    target.profile = Utils.findRequiredViewAsType(source,
        R.id.linearlayout_tabbar_profile, "field 'profile'", LinearLayout.class);
    target.zalreLioLabel = Utils.findRequiredViewAsType(source,
        R.id.textview_tabbar_zalrelio, "field 'zalreLioLabel'", AppCompatTextView.class);
    target.locatorLabel = Utils.findRequiredViewAsType(source,
        R.id.textview_tabbar_locator, "field 'locatorLabel'", AppCompatTextView.class);
    target.alarmLabel = Utils.findRequiredViewAsType(source,
        R.id.textview_tabbar_alarm, "field 'alarmLabel'", AppCompatTextView.class);
    target.infoLabel = Utils.findRequiredViewAsType(source,
        R.id.textview_tabbar_info, "field 'infoLabel'", AppCompatTextView.class);
    target.profileLabel = Utils.findRequiredViewAsType(source,
        R.id.textview_tabbar_profile, "field 'profileLabel'", AppCompatTextView.class);
    // The badge sits only on the mountain-rescue tab. No other tab has a BadgeView bound.
    target.zalreLioBadge = Utils.findRequiredViewAsType(source,
        R.id.badgeview_tabbar_zalrelio, "field 'zalreLioBadge'", BadgeView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source,
        R.id.imageview_tabbar_profile, "field 'profileImageView'", ImageView.class);
    target.locatorImageView = Utils.findRequiredViewAsType(source,
        R.id.imageview_tabbar_locator, "field 'locatorImageView'", ImageView.class);
    target.alarmImageView = Utils.findRequiredViewAsType(source,
        R.id.imageview_tabbar_alarm, "field 'alarmImageView'", ImageView.class);
    target.infoImageView = Utils.findRequiredViewAsType(source,
        R.id.imageview_tabbar_info, "field 'infoImageView'", ImageView.class);
    target.zalreLioImageView = Utils.findRequiredViewAsType(source,
        R.id.imageview_tabbar_zalrelio, "field 'zalreLioImageView'", ImageView.class);
    // Each container is looked up again by id, so tabs holds the same views as the single fields,
    // in the order mountain rescue, locator, alarm, info, profile. tabs.get(0) is zalreLio and
    // tabs.get(4) is profile. listFilteringNull drops null entries, but required lookups never
    // yield null, so the list always has five.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_zalrelio, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_locator, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_alarm, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_info, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_profile, "field 'tabs'", LinearLayout.class));
  }

  /**
   * unbind must run at most once per binding, after which the activity's view fields are all null.
   */
  @Override public void unbind() {
    TabBarActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields, so any later call throws even if a step below
    // fails.
    this.target = null;

    target.tabBar = null;
    target.zalreLio = null;
    target.locator = null;
    target.alarm = null;
    target.info = null;
    target.profile = null;
    target.zalreLioLabel = null;
    target.locatorLabel = null;
    target.alarmLabel = null;
    target.infoLabel = null;
    target.profileLabel = null;
    target.zalreLioBadge = null;
    target.profileImageView = null;
    target.locatorImageView = null;
    target.alarmImageView = null;
    target.infoImageView = null;
    target.zalreLioImageView = null;
    target.tabs = null;

    // Removing the listener drops the anonymous listener's captured reference to target, so the
    // view no longer holds the activity.
    zalreLioView.setOnClickListener(null);
    zalreLioView = null;

    // Parent bindings are released last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
