/*
 * Connects an inflated DrameTec layout to a BaseDrameTecActivity. The constructor looks up each
 * required view by id, stores it in the activity's matching field, and attaches touch or click
 * listeners that forward to the activity's handler methods. Views that carry a listener are also
 * kept in private fields of this binder, because unbind must still detach those listeners after it
 * has nulled the activity's fields. The binder serves one target, and unbind clears every field it
 * set and may run only once.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

/**
 * Unbinder is the handle the activity keeps so it can undo these bindings when its views go away.
 */
public class BaseDrameTecActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private BaseDrameTecActivity target;

    /**
     * Each of these view fields holds a view that has a listener attached, so unbind can remove
     * it. The back layout has no field on the activity, so the field here is its only reference.
     */
    private View inactiveContentLayoutView;

    private View activateButtonView;

    private View deactivateButtonView;

    private View infoButtonView;

    private View locationPermissionLayoutView;

    private View addContactButtonLayoutView;

    private View backLayoutView;

    /**
     * The lint suppression covers the raw touch listener on the inactive-content layout, which
     * does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public BaseDrameTecActivity_ViewBinding(BaseDrameTecActivity base, View view) {
        this.target = base;

        // findRequiredViewAsType throws with the quoted description if the id is absent from the
        // layout or the view is not a NestedScrollView. A layout change therefore fails here, not
        // later through a null field.
        base.inactiveContentScrollView = Utils.findRequiredViewAsType(view, R.id.scrollview_drametec_inactivecontent, "field 'inactiveContentScrollView'", NestedScrollView.class);


        // A view that needs both a field and a listener is found once and then cast. The same
        // instance is typed into the field and kept for unbinding.
        View view2 = Utils.findRequiredView(view, R.id.layout_drametec_inactivecontent, "field 'inactiveContentLayout' and method 'onBackgroundTouch'");

        base.inactiveContentLayout = Utils.castView(view2, R.id.layout_drametec_inactivecontent, "field 'inactiveContentLayout'", RelativeLayout.class);

        this.inactiveContentLayoutView = view2;

        // The handler's boolean is returned as is: true consumes the touch, and false lets it pass
        // on to other views.
        view2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return base.onBackgroundTouch(view, motionEvent);
            }
        });

        base.activeContentScrollView = Utils.findRequiredViewAsType(view, R.id.scrollview_drametec_activecontent, "field 'activeContentScrollView'", NestedScrollView.class);


        base.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_title, "field 'titleTextView'", TextView.class);


        View view3 = Utils.findRequiredView(view, R.id.button_drametec_activate, "field 'activateButton' and method 'onActivate'");

        base.activateButton = Utils.castView(view3, R.id.button_drametec_activate, "field 'activateButton'", AutoBackgroundButton.class);

        this.activateButtonView = view3;

        // DebouncingOnClickListener drops a click that follows too closely on another debounced
        // click, so a quick double tap calls onActivate once.
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onActivate();
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.button_drametec_deactivate, "field 'deactivateButton' and method 'onDeactivate'");

        base.deactivateButton = Utils.castView(view4, R.id.button_drametec_deactivate, "field 'deactivateButton'", AutoBackgroundButton.class);

        this.deactivateButtonView = view4;

        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onDeactivate();
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.button_drametec_info, "field 'infoButton' and method 'onInfo'");

        base.infoButton = Utils.castView(view5, R.id.button_drametec_info, "field 'infoButton'", AutoBackgroundButton.class);

        this.infoButtonView = view5;

        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onInfo();
            }
        });

        View view6 = Utils.findRequiredView(view, R.id.layout_drametec_locationpermission, "field 'locationPermissionLayout' and method 'onLocationPermission'");

        base.locationPermissionLayout = Utils.castView(view6, R.id.layout_drametec_locationpermission, "field 'locationPermissionLayout'", LinearLayout.class);

        this.locationPermissionLayoutView = view6;

        view6.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onLocationPermission();
            }
        });


        // Views that only need a field and no listener are not kept in this binder, because there
        // is nothing to detach from them.
        base.durationEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_drametec_duration, "field 'durationEditTextLayout'", EditTextLayout.class);


        base.contactsRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_drametec_contacts, "field 'contactsRecyclerView'", RecyclerView.class);


        base.contactsEmptyTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_contactsempty, "field 'contactsEmptyTextView'", TextView.class);


        View view7 = Utils.findRequiredView(view, R.id.layout_drametec_buttonaddcontact, "field 'addContactButtonLayout' and method 'onAddContact'");

        base.addContactButtonLayout = Utils.castView(view7, R.id.layout_drametec_buttonaddcontact, "field 'addContactButtonLayout'", LinearLayout.class);

        this.addContactButtonLayoutView = view7;

        view7.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onAddContact();
            }
        });


        base.loadingIndicatorView = Utils.findRequiredViewAsType(view, R.id.layout_drametec_loadingindicator, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);


        base.durationInfoTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_durationinfo, "field 'durationInfoTextView'", TextView.class);


        base.endDateInfoTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_enddateinfo, "field 'endDateInfoTextView'", TextView.class);


        base.contactsInfoEmptyTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_contactsinfoempty, "field 'contactsInfoEmptyTextView'", TextView.class);


        base.addContactButtonTextView = Utils.findRequiredViewAsType(view, R.id.textview_drametec_buttonaddcontact, "field 'addContactButtonTextView'", TextView.class);


        base.addContactButtonImageView = Utils.findRequiredViewAsType(view, R.id.imageview_drametec_buttonaddcontact, "field 'addContactButtonImageView'", AutoImageView.class);


        base.contactsInfoRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_drametec_contactsinfo, "field 'contactsInfoRecyclerView'", RecyclerView.class);


        // Only a method is bound here, so the view goes into no activity field and the description
        // names just onBack.
        View view8 = Utils.findRequiredView(view, R.id.layout_drametec_back, "method 'onBack'");

        this.backLayoutView = view8;

        view8.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                base.onBack();
            }
        });
    }

    /**
     * Nulls the activity's view fields and then strips the listeners, so the anonymous listeners,
     * which capture the activity, no longer keep it reachable through the views.
     */
    @Override
    public void unbind() {
        BaseDrameTecActivity baseDrameTecActivity = this.target;
        if (baseDrameTecActivity != null) {
            // Clearing target first marks this binder as used before any other field is touched.
            this.target = null;

            baseDrameTecActivity.inactiveContentScrollView = null;

            baseDrameTecActivity.inactiveContentLayout = null;

            baseDrameTecActivity.activeContentScrollView = null;

            baseDrameTecActivity.titleTextView = null;

            baseDrameTecActivity.activateButton = null;

            baseDrameTecActivity.deactivateButton = null;

            baseDrameTecActivity.infoButton = null;

            baseDrameTecActivity.locationPermissionLayout = null;


            baseDrameTecActivity.durationEditTextLayout = null;

            baseDrameTecActivity.contactsRecyclerView = null;

            baseDrameTecActivity.contactsEmptyTextView = null;

            baseDrameTecActivity.addContactButtonLayout = null;


            baseDrameTecActivity.loadingIndicatorView = null;

            baseDrameTecActivity.durationInfoTextView = null;

            baseDrameTecActivity.endDateInfoTextView = null;

            baseDrameTecActivity.contactsInfoEmptyTextView = null;

            baseDrameTecActivity.addContactButtonTextView = null;

            baseDrameTecActivity.addContactButtonImageView = null;

            baseDrameTecActivity.contactsInfoRecyclerView = null;


            // Touch and click listeners are removed before the references are dropped, because the
            // views themselves may outlive this binder.
            this.inactiveContentLayoutView.setOnTouchListener(null);
            this.inactiveContentLayoutView = null;

            this.activateButtonView.setOnClickListener(null);
            this.activateButtonView = null;

            this.deactivateButtonView.setOnClickListener(null);
            this.deactivateButtonView = null;

            this.infoButtonView.setOnClickListener(null);
            this.infoButtonView = null;

            this.locationPermissionLayoutView.setOnClickListener(null);
            this.locationPermissionLayoutView = null;

            this.addContactButtonLayoutView.setOnClickListener(null);
            this.addContactButtonLayoutView = null;

            this.backLayoutView.setOnClickListener(null);
            this.backLayoutView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second call to unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
