/*
 * Connects MedicalInfoActivity's fields and two listeners to the layout: the form layout's touches
 * go to onBackgroundTouch and the back layout's clicks go to onBack. unbind reverses this, nulling
 * every bound field and removing both listeners, so the views no longer call into the activity.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import eu.jalmetix.notruf.R;

public class MedicalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private MedicalInfoActivity target;
    private View touchView;
    private View backView;

    /**
     * Suppresses the lint warning about a touch listener that never calls performClick, which
     * applies to the form layout's listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public MedicalInfoActivity_ViewBinding(MedicalInfoActivity target, View source) {
        this.target = target;

        target.formScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_medicalinfo, "field 'formScrollView'", NestedScrollView.class);
        // One lookup serves both the formLayout field and the touch listener; it throws if the id
        // is absent, naming both in its message.
        View view = Utils.findRequiredView(source, R.id.layout_medicalinfo, "field 'formLayout' and method 'onBackgroundTouch'");
        target.formLayout = Utils.castView(view, R.id.layout_medicalinfo, "field 'formLayout'", LinearLayout.class);
        this.touchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View eventView, MotionEvent motionEvent) {
                // The activity's return value is passed through, so a consumed ACTION_DOWN ends
                // dispatch of that touch.
                return target.onBackgroundTouch(eventView, motionEvent);
            }
        });
        target.otherInfoEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_medicalinfo_otherinfo, "field 'otherInfoEditTextLayout'", EditTextLayout.class);
        target.nextOfKinInfoEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_medicalinfo_nextofkininfo, "field 'nextOfKinInfoEditTextLayout'", EditTextLayout.class);
        target.regularMedicationsEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_medicalinfo_regularmedications, "field 'regularMedicationsEditTextLayout'", EditTextLayout.class);
        target.medicalInfoRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_medicalinfo, "field 'medicalInfoRecycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_medicalinfo_title, "field 'titleTextView'", TextView.class);
        // The back view has no field on the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.layout_medicalinfo_back, "method 'onBack'");
        this.backView = view;
        // Debounced, so a rapid second tap is ignored while the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        MedicalInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.formScrollView = null;
        target.formLayout = null;
        target.otherInfoEditTextLayout = null;
        target.nextOfKinInfoEditTextLayout = null;
        target.regularMedicationsEditTextLayout = null;
        target.medicalInfoRecycler = null;
        target.titleTextView = null;

        // Both listeners are removed because the views can outlive this binding and would
        // otherwise still call into the activity.
        this.touchView.setOnTouchListener(null);
        this.touchView = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
