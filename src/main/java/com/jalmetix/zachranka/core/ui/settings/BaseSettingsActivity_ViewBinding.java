/*
 * Binds BaseSettingsActivity's layout: the constructor fills six view fields and installs a
 * debounced click listener for back and a long-click listener for the user id row, and unbind
 * clears each field and listener again. An instance can be unbound only once.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class BaseSettingsActivity_ViewBinding implements Unbinder
{
    private BaseSettingsActivity target;
    private View backView, userIdView;


    public BaseSettingsActivity_ViewBinding(final BaseSettingsActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // binding fails at once rather than leaving a null field.
        target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_appversion, "field 'appVersionTextView'", TextView.class);
        target.userIdTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_userid, "field 'userIdTextView'", TextView.class);
        target.languagesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_settings_languages, "field 'languagesRecycler'", RecyclerView.class);
        target.permissionsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_settings_permissions, "field 'permissionsRecycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_title, "field 'titleTextView'", TextView.class);
        target.permissionsRecyclerWrapper = Utils.findRequiredViewAsType(source, R.id.layout_settings_permissions, "field 'permissionsRecyclerWrapper'", LinearLayout.class);

        backView = Utils.findRequiredView(source, R.id.layout_settings_back, "method 'onBack'");
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View clicked)
            {
                target.onBack();
            }
        });

        userIdView = Utils.findRequiredView(source, R.id.layout_settings_userid, "method 'onUserIdLongClick'");
        // Returning true consumes the long press, so no plain click is also delivered for the same
        // gesture; unlike back, this listener is not debounced.
        userIdView.setOnLongClickListener(new android.view.View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(android.view.View clicked)
            {
                target.onUserIdLongClick();
                return true;
            }
        });
    }

    @Override
    public void unbind()
    {
        BaseSettingsActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.appVersionTextView = null;
        target.userIdTextView = null;
        target.languagesRecycler = null;
        target.permissionsRecycler = null;
        target.titleTextView = null;
        target.permissionsRecyclerWrapper = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        backView.setOnClickListener(null);
        this.backView = null;

        userIdView.setOnLongClickListener(null);
        this.userIdView = null;
    }
}
