/*
 * Binds the POI category layout's views into a BasePoiCategoryFragment's fields and sends clicks
 * on six views to the fragment's handler methods, and unbind undoes both. The constructor runs
 * once per inflated view tree. It looks up each id in source, casts the view where a typed field
 * expects it, and keeps each clickable view in its own field so the listener can be removed later.
 * Every click goes through ButterKnife's DebouncingOnClickListener to the matching target method.
 * The target reference also records whether the binding is still active, so unbind can succeed
 * only once.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class BasePoiCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on null to detect a second call.
     */
    private BasePoiCategoryFragment target;

    /**
     * Kept only so unbind can remove the listener; the fragment's own field holds the cast copy of
     * the same view.
     */
    private View filterButtonView;

    private View toolbarFilterButtonView;

    private View backButtonView;

    private View drameTecLayoutView;

    private View appRegionPickerButtonView;

    /**
     * The map button has no fragment field, so this reference is the only handle used to detach
     * its listener.
     */
    private View mapButtonView;

    public BasePoiCategoryFragment_ViewBinding(final BasePoiCategoryFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up as a plain View, then cast for the field
        // and given a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the field in that error message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_poicategory, "field 'recycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_title, "field 'titleTextView'", TextView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_headline, "field 'headlineTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_poicategory_filter, "field 'filterButton' and method 'onFilter'");
        target.filterButton = Utils.castView(view, R.id.button_poicategory_filter, "field 'filterButton'", AutoImageView.class);
        filterButtonView = view;
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // calling the fragment until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_poicategory_toolbarfilter, "field 'toolbarFilterButton' and method 'onToolbarFilter'");
        target.toolbarFilterButton = Utils.castView(view, R.id.button_poicategory_toolbarfilter, "field 'toolbarFilterButton'", AutoImageView.class);
        toolbarFilterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToolbarFilter();
            }
        });
        target.reportButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_buttonreport, "field 'reportButtonLayout'", RelativeLayout.class);
        target.mapButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_buttonmap, "field 'mapButtonLayout'", RelativeLayout.class);
        target.mapButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_buttonmap, "field 'mapButtonTextView'", TextView.class);
        target.reportButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_buttonreport, "field 'reportButtonTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_poicategory_back, "field 'backButton' and method 'onBack'");
        target.backButton = Utils.castView(view, R.id.layout_poicategory_back, "field 'backButton'", LinearLayout.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_toolbar, "field 'toolbar'", Toolbar.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_header, "field 'headerLayout'", RelativeLayout.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_content, "field 'contentLayout'", RelativeLayout.class);
        target.drameTecTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_guardianangeltitle, "field 'drameTecTitleTextView'", TextView.class);
        target.drameTecDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_guardianangeldescription, "field 'drameTecDescriptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_poicategory_drametec, "field 'drameTecLayout' and method 'onDrameTec'");
        target.drameTecLayout = Utils.castView(view, R.id.layout_poicategory_drametec, "field 'drameTecLayout'", LinearLayout.class);
        drameTecLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDrameTec();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_poicategory_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
        target.appRegionPickerButton = Utils.castView(view, R.id.button_poicategory_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
        appRegionPickerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAppRegionPicker();
            }
        });
        target.dataLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_dataloadingindicator, "field 'dataLoadingIndicator'", AVLoadingIndicatorView.class);
        // Only a click handler is bound here; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.button_poicategory_map, "method 'onMap'");
        mapButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMap();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled, so the next unbind call hits the null
        // check and throws.
        BasePoiCategoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields means the fragment no longer holds any views once its view tree is
        // gone; the order among them does not matter.
        target.recycler = null;
        target.titleTextView = null;
        target.headlineTextView = null;
        target.filterButton = null;
        target.toolbarFilterButton = null;
        target.reportButtonLayout = null;
        target.mapButtonLayout = null;
        target.mapButtonTextView = null;
        target.reportButtonTextView = null;
        target.backButton = null;
        target.toolbar = null;
        target.headerLayout = null;
        target.loadingIndicator = null;
        target.contentLayout = null;
        target.drameTecTitleTextView = null;
        target.drameTecDescriptionTextView = null;
        target.drameTecLayout = null;
        target.appRegionPickerButton = null;
        target.dataLoadingIndicator = null;

        // Listeners are removed before the references are dropped. The constructor assigned all
        // six stored views, so none is null on the first unbind.
        filterButtonView.setOnClickListener(null);
        filterButtonView = null;
        toolbarFilterButtonView.setOnClickListener(null);
        toolbarFilterButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        drameTecLayoutView.setOnClickListener(null);
        drameTecLayoutView = null;
        appRegionPickerButtonView.setOnClickListener(null);
        appRegionPickerButtonView = null;
        mapButtonView.setOnClickListener(null);
        mapButtonView = null;
    }
}
