/*
 * ButterKnife binder for BaseTabBarActivity. The constructor finds the badge, the container and
 * the four tab views in the given root view. It attaches a debouncing click listener to each tab
 * that calls the matching activity method. It keeps the tab views so that unbind can remove those
 * listeners and clear the activity's bound fields.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.BadgeView;

import eu.jalmetix.notruf.R;

public class BaseTabBarActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as cleared.
     */
    private BaseTabBarActivity target;

    private View locatorTabView;
    private View alarmTabView;
    private View infoTabView;
    private View profileTabView;

    public BaseTabBarActivity_ViewBinding(BaseTabBarActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain all six views.
        target.infoBadge = Utils.findRequiredViewAsType(source, R.id.badgeview_tabbar_info, "field 'infoBadge'", BadgeView.class);
        target.viewContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_tabbar_container, "field 'viewContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_locator, "method 'onTabLocator'");
        locatorTabView = view;
        // The debouncing listener ignores further clicks until the main thread's next pass, so a
        // quick double tap does not call the tab handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabLocator();
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_alarm, "method 'onTabAlarm'");
        alarmTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabAlarm();
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_info, "method 'onTabInfo'");
        infoTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_profile, "method 'onTabProfile'");
        profileTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabProfile();
            }
        });
    }

    /**
     * A second call throws because target is already null. The listeners are removed so the views
     * no longer reference the activity.
     */
    @Override
    public void unbind() {
        BaseTabBarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.infoBadge = null;
        target.viewContainer = null;

        locatorTabView.setOnClickListener(null);
        locatorTabView = null;
        alarmTabView.setOnClickListener(null);
        alarmTabView = null;
        infoTabView.setOnClickListener(null);
        infoTabView = null;
        profileTabView.setOnClickListener(null);
        profileTabView = null;
    }
}
