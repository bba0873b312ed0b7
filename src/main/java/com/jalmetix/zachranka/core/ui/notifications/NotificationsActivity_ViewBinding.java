/*
 * Binds the notifications screen's title, list, empty text and loading indicator into the
 * activity's fields and wires the back row to onBack, and unbind undoes both so the activity's
 * views can be released. The constructor must run on a view that holds all five ids, and unbind
 * may be called only once.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

/**
 * Binds the activity's views and routes clicks on the back layout to onBack.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is how a second unbind is detected.
     */
    private NotificationsActivity target;

    /**
     * Kept so unbind can remove the click listener, whose closure holds the activity.
     */
    private View backView;

    public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type, and the quoted text names the
        // field in that error.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_notifications_title, "field 'titleTextView'", TextView.class);
        target.notificationsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'notificationsRecycler'", RecyclerView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_notifications_empty, "field 'emptyTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_notifications_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        View view = Utils.findRequiredView(source, R.id.layout_notifications_back, "method 'onBack'");
        backView = view;
        // The debouncing listener drops a rapid repeat tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.notificationsRecycler = null;
        target.emptyTextView = null;
        target.loadingIndicator = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
