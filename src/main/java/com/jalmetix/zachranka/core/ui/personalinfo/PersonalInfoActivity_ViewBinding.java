/*
 * Connects PersonalInfoActivity to its layout. The constructor finds the form, the seven input
 * layouts and the title, stores them in the activity's fields, and attaches listeners that forward
 * a background touch and two button clicks to activity methods. unbind reverses this by clearing
 * the fields and removing the listeners, and it throws if called a second time. The listener views
 * are kept in this class because the activity has no fields for the two buttons.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class PersonalInfoActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared first in unbind, so that a second call is detected.
     */
    private PersonalInfoActivity activity;

    /**
     * Kept only so that unbind can remove the listener set on each of these views.
     */
    private View formLayoutView;
    private View backButtonView;
    private View warningAlertsButtonView;

    /**
     * Lint flags touch listeners that never call performClick; this suppresses that warning for
     * the form's touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity activity, View view) {
        this.activity = activity;

        View view1;
        // The same view is both a field and the touch target, so it is looked up once and then
        // cast to LinearLayout.
        view1 = Utils.findRequiredView(view, R.id.layout_personalinfo, "field 'formLayout' and method 'onBackgroundTouch'");
        activity.formLayout = Utils.castView(view1, R.id.layout_personalinfo, "field 'formLayout'", LinearLayout.class);
        this.formLayoutView = view1;

        view1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                // The activity's return value decides whether the touch is consumed. Returning
                // false lets the touch continue to the view's own handling.
                return activity.onBackgroundTouch(touchedView, event);
            }
        });

        activity.birthYearEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_birthyear, "field 'birthYearEditTextLayout'", EditTextLayout.class);
        activity.weightEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_weight, "field 'weightEditTextLayout'", EditTextLayout.class);
        activity.heightEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_height, "field 'heightEditTextLayout'", EditTextLayout.class);
        activity.emailEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_email, "field 'emailEditTextLayout'", EditTextLayout.class);
        activity.identificationNumberEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_identificationnumber, "field 'identificationNumberEditTextLayout'", EditTextLayout.class);
        activity.preferredLanguageEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_preferredlanguage, "field 'preferredLanguageEditTextLayout'", EditTextLayout.class);
        activity.permanentResidenceEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_personalinfo_permanentresidence, "field 'permanentResidenceEditTextLayout'", EditTextLayout.class);
        activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_personalinfo_title, "field 'titleTextView'", TextView.class);

        view1 = Utils.findRequiredView(view, R.id.layout_personalinfo_back, "method 'onBack'");
        backButtonView = view1;

        // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
        // been handled, so quick repeated taps do not call onBack twice.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view) {
                activity.onBack();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.button_personalinfo_warningalerts, "method 'onWarningAlerts'");
        warningAlertsButtonView = view1;

        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view) {
                activity.onWarningAlerts();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoActivity activity = this.activity;
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        activity.formLayout = null;
        activity.birthYearEditTextLayout = null;
        activity.weightEditTextLayout = null;
        activity.heightEditTextLayout = null;
        activity.emailEditTextLayout = null;
        activity.identificationNumberEditTextLayout = null;
        activity.preferredLanguageEditTextLayout = null;
        activity.permanentResidenceEditTextLayout = null;
        activity.titleTextView = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        formLayoutView.setOnTouchListener(null);
        formLayoutView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        warningAlertsButtonView.setOnClickListener(null);
        warningAlertsButtonView = null;
    }
}
