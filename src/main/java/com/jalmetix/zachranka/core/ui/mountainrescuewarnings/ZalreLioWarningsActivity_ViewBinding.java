/*
 * Binds the warnings activity's ten view fields by id and wires four listeners: debounced clicks
 * on the notifications button, the region picker button and the back layout, plus a touch listener
 * on the root layout. The views carrying listeners are kept in their own fields, so unbind can
 * remove those listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException because the first one clears the target.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZalreLioWarningsActivity_ViewBinding implements Unbinder {
	private ZalreLioWarningsActivity target;

	private View notificationsView;
	private View appRegionPickerView;
	private View rootView;
	private View backView;

	/**
	 * The root's touch listener never calls performClick, which lint reports as
	 * ClickableViewAccessibility; this annotation silences that warning.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public ZalreLioWarningsActivity_ViewBinding(ZalreLioWarningsActivity target, View source) {
		this.target = target;

		target.areasPager = Utils.findRequiredViewAsType(source, R.id.viewpager_mountainrescuewarnings_areas, "field 'areasPager'", ViewPager2.class);
		target.areasPageIndicator = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescuewarnings_areasindicator, "field 'areasPageIndicator'", DotsIndicator.class);
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescuewarnings_title, "field 'titleTextView'", TextView.class);
		target.areasLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescuewarnings_areasloadingindicator, "field 'areasLoadingIndicator'", AVLoadingIndicatorView.class);
		target.updateTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescuewarnings_update, "field 'updateTextView'", TextView.class);
		target.updateLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescuewarnings_update, "field 'updateLayout'", RelativeLayout.class);
		View view;
		// The description names both the field and the handler method, so the error for a missing
		// view reports everything that depends on it.
		view = Utils.findRequiredView(source, R.id.button_mountainrescuewarnings_notifications, "field 'notificationsButton' and method 'onNotifications'");
		target.notificationsButton = Utils.castView(view, R.id.button_mountainrescuewarnings_notifications, "field 'notificationsButton'", AutoBackgroundButton.class);
		notificationsView = view;
		// The debouncing listener ignores further clicks, on this or any other debounced view,
		// until the main thread has posted back after the first click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNotifications();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_mountainrescuewarnings_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
		target.appRegionPickerButton = Utils.castView(view, R.id.button_mountainrescuewarnings_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
		appRegionPickerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAppRegionPicker();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_mountainrescuewarnings_root, "field 'rootLayout' and method 'onBackgroundTouch'");
		target.rootLayout = Utils.castView(view, R.id.layout_mountainrescuewarnings_root, "field 'rootLayout'", RelativeLayout.class);
		rootView = view;
		// Passes the activity's result through, so true from onBackgroundTouch consumes the touch
		// and false lets it continue to other handlers.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p0, MotionEvent p1) {
				return target.onBackgroundTouch(p0, p1);
			}
		});
		target.carouselLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescuewarnings_carousel, "field 'carouselLayout'", RelativeLayout.class);
		// The back layout is bound only for its click; the activity has no field for it, so unbind
		// just clears its listener.
		view = Utils.findRequiredView(source, R.id.layout_mountainrescuewarnings_back, "method 'onBack'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});
	}

	@Override
	public void unbind() {
		ZalreLioWarningsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.areasPager = null;
		target.areasPageIndicator = null;
		target.titleTextView = null;
		target.areasLoadingIndicator = null;
		target.updateTextView = null;
		target.updateLayout = null;
		target.notificationsButton = null;
		target.appRegionPickerButton = null;
		target.rootLayout = null;
		target.carouselLayout = null;

		// The anonymous listeners capture the activity through target, so removing them stops the
		// views from holding the activity after unbind.
		notificationsView.setOnClickListener(null);
		notificationsView = null;
		appRegionPickerView.setOnClickListener(null);
		appRegionPickerView = null;
		rootView.setOnTouchListener(null);
		rootView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
