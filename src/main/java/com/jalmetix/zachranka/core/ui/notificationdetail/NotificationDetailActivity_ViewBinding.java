/*
 * Attaches a NotificationDetailActivity to its layout. It stores the three text views and the
 * more-info button into the activity's fields by id. It also gives the more-info button and the
 * back layout debounced click listeners that call onMoreInfo and onBack. unbind clears those four
 * fields, removes both listeners and may run only once, since its target is nulled on the first
 * call.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the activity's views and routes the back and more-info clicks.
 */
public class NotificationDetailActivity_ViewBinding implements Unbinder {
    private NotificationDetailActivity target;

    private View backView;
    private View moreInfoView;

    public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_title, "field 'titleTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_date, "field 'dateTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_message, "field 'messageTextView'", TextView.class);
        // One lookup serves as both the click target and the typed field; castView then checks
        // that the view really is a Button.
        View view = Utils.findRequiredView(source, R.id.button_notificationdetail_moreinfo, "field 'moreInfoButton' and method 'onMoreInfo'");
        target.moreInfoButton = Utils.castView(view, R.id.button_notificationdetail_moreinfo, "field 'moreInfoButton'", Button.class);
        // Held so unbind can remove the listener from this exact view after the activity's field
        // has been cleared.
        moreInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMoreInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_notificationdetail_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.dateTextView = null;
        target.messageTextView = null;
        target.moreInfoButton = null;

        // The listeners are removed after the fields are nulled; the private view references are
        // what still make that possible.
        moreInfoView.setOnClickListener(null);
        moreInfoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
