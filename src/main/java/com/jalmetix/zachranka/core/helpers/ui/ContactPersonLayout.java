/*
 * Shows one contact person's name, phone and email in an inflated row, and reports the row to
 * accessibility services as a button. The layout is inflated in the constructor. The child view
 * fields are filled only when bindContactViews runs, from onFinishInflate or onAttachedToWindow,
 * and they are cleared again on detach. Whenever the views are bound, the stored contact is copied
 * into the text views, either at bind time or at once from setContactPerson. The email row is
 * hidden when there is no contact or when its email is null or empty.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.diagnostics.CrashReporter;

import eu.jalmetix.notruf.R;

public class ContactPersonLayout extends LinearLayout {
    @BindView(R.id.layout_layoutcontactperson_email)
    LinearLayout emailLayout;

    @BindView(R.id.textview_layoutcontactperson_email)
    AppCompatTextView emailTextView;

    @BindView(R.id.textview_layoutcontactperson_phone)
    AppCompatTextView phoneTextView;

    @BindView(R.id.textview_layoutcontactperson_title)
    AppCompatTextView titleTextView;

    /**
     * Kept across unbind and rebind, so a view that is attached again shows the same contact
     * without a new setContactPerson call.
     */
    private ContactPerson contactPerson;

    /**
     * Non-null exactly while the annotated fields are bound. It guards against a second bind and
     * tells setContactPerson whether the views can be touched yet.
     */
    private Unbinder unbinder;
    public ContactPersonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_contactperson, this);
    }

    /**
     * Both onFinishInflate and onAttachedToWindow call this. The null check lets only the first
     * call bind. After a detach clears the unbinder, the next attach binds afresh and refills the
     * text.
     */
    public void bindContactViews() {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
            setAccessibilityButtonRole();
            updateContactDetails();
        }
    }

    /**
     * Setting the class name on both events and node info makes screen readers describe the whole
     * row as a button.
     */
    public void setAccessibilityButtonRole() {
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(Button.class.getName());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName(Button.class.getName());
            }
        });
    }

    /**
     * With no contact only the email row is hidden. The title and phone views keep whatever text
     * they already had.
     */
    public void updateContactDetails() {
        if (contactPerson != null) {
            titleTextView.setText(contactPerson.name());
            phoneTextView.setText(contactPerson.phone());
            emailTextView.setText(contactPerson.email());
            // Example: an email of "" or null gives GONE, so the empty line takes no space. Any
            // non-empty string sets VISIBLE again, which matters when the same view is given
            // another contact.
            if (contactPerson.email() == null || contactPerson.email().isEmpty()) {
                this.emailLayout.setVisibility(View.GONE);
            } else {
                this.emailLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.emailLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindContactViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A failing unbind is reported to CrashReporter rather than thrown out of the detach
        // callback.
        if (unbinder != null) {
            try {
                unbinder.unbind();
                unbinder = null;
            } catch (Exception e) {
                CrashReporter.recordException(getContext(), e);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindContactViews();
    }

    /**
     * While the views are unbound the contact is left to the next bind.
     */
    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
        if (unbinder != null) {
            updateContactDetails();
        }
    }
}
