/*
 * Looks up each view by id under the given root, casts it to its field's type and stores it in the
 * activity. It also wires the region picker, background, data source and back views to the
 * activity's handlers. unbind clears the fields and detaches those listeners in one pass, and a
 * second call throws.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BaseZalreLioAvalanchesActivity and wires its click and touch handlers.
 * unbind() undoes all of this and can run only once.
 */
public class BaseZalreLioAvalanchesActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as cleared, and unbind checks it to reject a second call.
     */
    private BaseZalreLioAvalanchesActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View appRegionPickerView;
    private View rootTouchView;
    private View dataSourceView;
    private View backView;

    /**
     * The suppression covers setting a touch listener on the root layout without a matching
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public BaseZalreLioAvalanchesActivity_ViewBinding(final BaseZalreLioAvalanchesActivity activity,
                                                          View view) {
        target = activity;

        // Throws IllegalStateException if the id is missing or the view has another type. The
        // description string names the field in that error message.
        activity.areasPager = Utils.findRequiredViewAsType(view, R.id.viewpager_mountainrescueavalanches_areas,
                "field 'areasPager'", ViewPager2.class);
        activity.areasPageIndicator = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_areasindicator,
                "field 'areasPageIndicator'", DotsIndicator.class);
        activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_mountainrescueavalanches_title,
                "field 'titleTextView'", TextView.class);
        activity.areasLoadingIndicator = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_areasloadingindicator,
                "field 'areasLoadingIndicator'", AVLoadingIndicatorView.class);
        activity.updateTextView = Utils.findRequiredViewAsType(view, R.id.textview_mountainrescueavalanches_update,
                "field 'updateTextView'", TextView.class);
        activity.updateDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.textview_mountainrescueavalanches_updatetext,
                "field 'updateDescriptionTextView'", TextView.class);
        activity.updateLayout = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_update,
                "field 'updateLayout'", RelativeLayout.class);

        // This view backs both a field and a click handler, so it is looked up once and then cast.
        View appRegionPicker = Utils.findRequiredView(view, R.id.button_mountainrescueavalanches_appregionpicker,
                "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
        activity.appRegionPickerButton = Utils.castView(appRegionPicker,
                R.id.button_mountainrescueavalanches_appregionpicker,
                "field 'appRegionPickerButton'",
                AutoImageView.class);
        appRegionPickerView = appRegionPicker;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap opens the picker only once.
        appRegionPicker.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onAppRegionPicker();
            }
        });

        activity.listRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_mountainrescueavalanches,
                "field 'listRecycler'", RecyclerView.class);
        activity.searchView = Utils.findRequiredViewAsType(view, R.id.searchview_mountainrescueavalanches,
                "field 'searchView'", SearchView.class);

        View root = Utils.findRequiredView(view, R.id.layout_mountainrescueavalanches_root,
                "field 'rootLayout' and method 'onBackgroundTouch'");
        activity.rootLayout = Utils.castView(root,
                R.id.layout_mountainrescueavalanches_root,
                "field 'rootLayout'",
                RelativeLayout.class);
        rootTouchView = root;
        // This touch listener is not debounced. It returns the handler's result, so the root
        // consumes ACTION_DOWN only when the keyboard was dismissed.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return activity.onBackgroundTouch(view, event);
            }
        });

        activity.carouselLayout = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_carousel,
                "field 'carouselLayout'", RelativeLayout.class);
        activity.listLayout = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_list,
                "field 'listLayout'", RelativeLayout.class);
        activity.documentView = Utils.findRequiredViewAsType(view, R.id.layout_mountainrescueavalanches_documentview,
                "field 'documentView'", PDFView.class);

        View dataSource = Utils.findRequiredView(view, R.id.button_mountainrescueavalanches_datasource,
                "field 'dataSourceButton' and method 'onDataSource'");
        activity.dataSourceButton = Utils.castView(dataSource,
                R.id.button_mountainrescueavalanches_datasource,
                "field 'dataSourceButton'",
                AutoBackgroundButton.class);
        dataSourceView = dataSource;
        dataSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onDataSource();
            }
        });

        // The back view has a click handler but no field, so it is looked up without a cast.
        View back = Utils.findRequiredView(view, R.id.layout_mountainrescueavalanches_back,
                "method 'onBack'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before any other work, so a repeated unbind fails at the null
        // check.
        BaseZalreLioAvalanchesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are null, view calls into the activity find no views; announceTitle's
        // null check covers this case.
        target.areasPager = null;
        target.areasPageIndicator = null;
        target.titleTextView = null;
        target.areasLoadingIndicator = null;
        target.updateTextView = null;
        target.updateDescriptionTextView = null;
        target.updateLayout = null;
        target.appRegionPickerButton = null;
        target.listRecycler = null;
        target.searchView = null;
        target.rootLayout = null;
        target.carouselLayout = null;
        target.listLayout = null;
        target.documentView = null;
        target.dataSourceButton = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // handlers.
        appRegionPickerView.setOnClickListener(null);
        appRegionPickerView = null;
        rootTouchView.setOnTouchListener(null);
        rootTouchView = null;
        dataSourceView.setOnClickListener(null);
        dataSourceView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
