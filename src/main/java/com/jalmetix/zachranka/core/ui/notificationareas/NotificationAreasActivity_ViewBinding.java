/*
 * Wires NotificationAreasActivity to its layout. Each required view is looked up by id and written
 * into the activity's fields. The root, save and back views get listeners that call
 * onBackgroundTouch, onSave and onBack. Those three views are kept in fields so unbind can detach
 * their listeners after nulling the activity's fields. unbind works once and throws on a second
 * call.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationAreasActivity_ViewBinding implements Unbinder {
    private NotificationAreasActivity target;

    private View rootTouchView;

    private View saveButtonView;

    private View backButtonView;

    /**
     * The touch listener is set without a performClick call, which Lint would otherwise flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    public NotificationAreasActivity_ViewBinding(final NotificationAreasActivity target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_notificationareas_title, "field 'titleTextView'", TextView.class);
        target.noItemsTextView = Utils.findRequiredViewAsType(source, R.id.textview_notificationareas_noitems, "field 'noItemsTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_notificationareas_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_notificationareas, "field 'recycler'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview_notificationareas, "field 'searchView'", SearchView.class);
        // view is reused for each view that needs a listener. The back view gets only a listener
        // and no field.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_notificationareas_root, "field 'rootLayout' and method 'onBackgroundTouch'");
        // castView checks the type as a separate step, so a wrong type is reported against
        // rootLayout.
        target.rootLayout = Utils.castView(view, R.id.layout_notificationareas_root, "field 'rootLayout'", RelativeLayout.class);
        rootTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onBackgroundTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_notificationareas_save, "field 'saveButton' and method 'onSave'");
        target.saveButton = Utils.castView(view, R.id.button_notificationareas_save, "field 'saveButton'", AutoBackgroundButton.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled on the main thread, so a double tap calls onSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_notificationareas_back, "method 'onBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationAreasActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.noItemsTextView = null;
        target.loadingIndicator = null;
        target.recycler = null;
        target.searchView = null;
        target.rootLayout = null;
        target.saveButton = null;

        // Listeners are cleared on the views themselves. Otherwise the views would still hold
        // listeners that call into target.
        rootTouchView.setOnTouchListener(null);
        rootTouchView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
