/*
 * Wires the avalanche fragment to its layout. The constructor receives the fragment and the root
 * view to search, and each lookup is required, so a missing or mistyped view stops binding with an
 * exception. The language layout and the data source button are each found once, cast for their
 * field and kept here, because unbind needs them to remove their listeners. unbind nulls every
 * field it set and those two listeners.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import eu.jalmetix.notruf.R;

/**
 * Binds the fragment's eighteen view fields and its two debounced click handlers. The data source
 * button and the language layout are both fields and click targets.
 */
public class BaseZalreLioAvalancheFragment_ViewBinding implements Unbinder {
	/**
	 * Becomes null in unbind, and a null value is how a repeated unbind is detected.
	 */
	private BaseZalreLioAvalancheFragment target;
	/**
	 * Held only for unbind, and only these two views have listeners to remove.
	 */
	private View dataSourceView;
	private View descriptionLanguageView;

	/**
	 * source is the view that contains all the ids below; target is final so the anonymous
	 * listeners can call it.
	 */
	public BaseZalreLioAvalancheFragment_ViewBinding(final BaseZalreLioAvalancheFragment target, View source) {
		this.target = target;

		View view;
		// Looked up once, cast to the field type and kept so unbind can remove the listener.
		view = Utils.findRequiredView(source, R.id.layout_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageLayout' and method 'onDescriptionLanguage'");
		target.descriptionLanguageLayout = Utils.castView(view, R.id.layout_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageLayout'", RelativeLayout.class);
		descriptionLanguageView = view;
		// The debounced listener keeps a fast double tap from running onDescriptionLanguage twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onDescriptionLanguage();
			}
		});
		// Views without handlers are found and cast in one step, and nothing about them is kept
		// here.
		target.descriptionHeadlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_descriptionheadline, "field 'descriptionHeadlineLayout'", RelativeLayout.class);
		target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_mountainrescueavalanche_content, "field 'contentScrollView'", NestedScrollView.class);
		target.descriptionHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_descriptionheadline, "field 'descriptionHeadlineTextView'", TextView.class);
		target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_description, "field 'descriptionTextView'", TextView.class);
		target.problemsLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_problems, "field 'problemsLayout'", RelativeLayout.class);
		target.problemsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_mountainrescueavalanche_problems, "field 'problemsRecycler'", RecyclerView.class);
		target.tendencyLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_tendency, "field 'tendencyLayout'", RelativeLayout.class);
		target.tendencyImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mountainrescueavalanche_tendency, "field 'tendencyImageView'", AutoImageView.class);
		target.tendencyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_tendencydescription, "field 'tendencyDescriptionTextView'", TextView.class);
		target.descriptionLanguageTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageTextView'", TextView.class);
		target.dangersLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_dangers, "field 'dangersLayout'", RelativeLayout.class);
		target.dangersHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_dangersheadline, "field 'dangersHeadlineTextView'", TextView.class);
		target.dangersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_mountainrescueavalanche_dangers, "field 'dangersRecyclerView'", RecyclerView.class);
		// The cast checks the library type, so replacing the view in the layout with another class
		// makes binding throw.
		target.dayPeriodButtonGroup = Utils.findRequiredViewAsType(source, R.id.segmentedbuttongroup_mountainrescueavalanche_dayperiod, "field 'dayPeriodButtonGroup'", SegmentedButtonGroup.class);
		target.dayPeriodLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_dayperiod, "field 'dayPeriodLayout'", RelativeLayout.class);
		// Same pattern as the language layout: the view is looked up and cast, kept for unbind,
		// and given a debounced handler that calls onDataSource.
		view = Utils.findRequiredView(source, R.id.button_mountainrescueavalanche_datasource, "field 'datasourceButton' and method 'onDataSource'");
		target.datasourceButton = Utils.castView(view, R.id.button_mountainrescueavalanche_datasource, "field 'datasourceButton'", AutoBackgroundButton.class);
		dataSourceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onDataSource();
			}
		});
		// The lookup order only decides which missing view is reported first; no field depends on
		// another.
		target.problemsHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_problemsheadline, "field 'problemsHeadlineTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is cleared first, so a second unbind throws instead of running twice.
		BaseZalreLioAvalancheFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fields are nulled in the same set they were bound, so the fragment keeps no views
		// after unbind.
		target.descriptionLanguageLayout = null;
		target.descriptionHeadlineLayout = null;
		target.contentScrollView = null;
		target.descriptionHeadlineTextView = null;
		target.descriptionTextView = null;
		target.problemsLayout = null;
		target.problemsRecycler = null;
		target.tendencyLayout = null;
		target.tendencyImageView = null;
		target.tendencyDescriptionTextView = null;
		target.descriptionLanguageTextView = null;
		target.dangersLayout = null;
		target.dangersHeadlineTextView = null;
		target.dangersRecyclerView = null;
		target.dayPeriodButtonGroup = null;
		target.dayPeriodLayout = null;
		target.datasourceButton = null;
		target.problemsHeadlineTextView = null;

		// Removes the click listeners so the binding keeps no reference to the views.
		dataSourceView.setOnClickListener(null);
		// The reference is dropped after its listener is removed, which makes this binding
		// unusable from here on.
		dataSourceView = null;
		descriptionLanguageView.setOnClickListener(null);
		descriptionLanguageView = null;
	}
}
