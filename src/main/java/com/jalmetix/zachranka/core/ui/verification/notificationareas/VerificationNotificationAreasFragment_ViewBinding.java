/*
 * Binds the notification-areas layout to the fragment's fields and its click and touch handlers
 * with Butter Knife, and reverses that in unbind. Seven views are stored in the fragment. The root
 * layout, save button, skip button and content layout are also kept here so unbind can remove
 * their listeners. unbind may run only once, since it nulls target and throws on the next call.
 */
package com.jalmetix.zachranka.core.ui.verification.notificationareas;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class VerificationNotificationAreasFragment_ViewBinding implements Unbinder {
    private VerificationNotificationAreasFragment target;

    private View rootLayoutView;

    private View saveButtonView;

    private View skipButtonView;

    private View contentLayoutView;

    /**
     * Suppresses the lint check about touch listeners that never call performClick, which applies
     * to both touch handlers set below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VerificationNotificationAreasFragment_ViewBinding(final VerificationNotificationAreasFragment target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout makes the lookup throw, with the description string
        // saying which field needed it.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationnotificationareas_headline, "field 'headlineTextView'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_verificationnotificationareas, "field 'recycler'", RecyclerView.class);
        target.noItemsTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationnotificationareas_noitems, "field 'noItemsTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_verificationnotificationareas_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview_verificationnotificationareas, "field 'searchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.layout_verificationnotificationareas, "field 'rootLayout' and method 'onBackgroundTouch'");
        target.rootLayout = Utils.castView(view, R.id.layout_verificationnotificationareas, "field 'rootLayout'", RelativeLayout.class);
        this.rootLayoutView = view;
        // The touch listener returns the fragment's answer, so a touch down that dismissed the
        // keyboard is consumed and other events are not.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View clickedView, MotionEvent event) {
                return target.onBackgroundTouch(clickedView, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_verificationnotificationareas_save, "field 'saveButton' and method 'onSave'");
        target.saveButton = Utils.castView(view, R.id.button_verificationnotificationareas_save, "field 'saveButton'", AutoBackgroundButton.class);
        this.saveButtonView = view;
        // Repeated taps in quick succession collapse into one onSave call, which limits duplicate
        // save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSave();
            }
        });
        // The skip button has no fragment field; the view is kept only so its listener can be
        // cleared.
        view = Utils.findRequiredView(source, R.id.button_verificationnotificationareas_skip, "method 'onSkip'");
        this.skipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSkip();
            }
        });
        // Touches on the inner content layout reach the same keyboard handling as those on the
        // root layout.
        view = Utils.findRequiredView(source, R.id.layout_verificationnotificationareas_content, "method 'onContentTouch'");
        this.contentLayoutView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View clickedView, MotionEvent event) {
                return target.onContentTouch(clickedView, event);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationNotificationAreasFragment target = this.target;
        // A second unbind throws, so each binding must be paired with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its views once they are destroyed; code that
        // runs later, such as the delayed headline focus, must handle null.
        target.headlineTextView = null;
        target.recycler = null;
        target.noItemsTextView = null;
        target.loadingIndicator = null;
        target.searchView = null;
        target.rootLayout = null;
        target.saveButton = null;

        // Listeners are removed so the views no longer hold the anonymous classes that call into
        // the fragment.
        this.rootLayoutView.setOnTouchListener(null);
        this.rootLayoutView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        this.skipButtonView.setOnClickListener(null);
        this.skipButtonView = null;
        this.contentLayoutView.setOnTouchListener(null);
        this.contentLayoutView = null;


    }
}
