/*
 * Binds the important-info layout to its activity. It looks up the title view and wires three
 * clickable views to the back, terms and registered-info handlers through debouncing listeners.
 * unbind undoes this once, clearing the title field and all three listeners; a second call throws.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class BaseImportantInfoActivity_ViewBinding implements Unbinder {
	private BaseImportantInfoActivity target;
	private View backView;
	private View termsAndConditionsView;
	private View registeredInfoView;

	public BaseImportantInfoActivity_ViewBinding(final BaseImportantInfoActivity target, View source) {
		this.target = target;

		// Required lookups fail binding if the id is not in the source layout, so every id bound
		// here must exist there.
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_importantinfo_title, "field 'titleTextView'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.layout_importantinfo_back, "method 'onBack'");
		backView = view;
		// The debouncing listener drops rapid repeat clicks, so a double tap does not run the
		// handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBack();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_importantinfo_termsandconditions, "method 'onTermsAndConditions'");
		termsAndConditionsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onTermsAndConditions();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_importantinfo_registeredinfo, "method 'onRegisteredInfo'");
		registeredInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onRegisteredInfo();
			}
		});
	}

	@Override
	public void unbind() {
		BaseImportantInfoActivity target = this.target;
		// A null target marks a binding that was already cleared. The target is copied to a local
		// first, so its fields can still be nulled after the reference is dropped.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;

		backView.setOnClickListener(null);
		backView = null;
		termsAndConditionsView.setOnClickListener(null);
		termsAndConditionsView = null;
		registeredInfoView.setOnClickListener(null);
		registeredInfoView = null;
	}
}
