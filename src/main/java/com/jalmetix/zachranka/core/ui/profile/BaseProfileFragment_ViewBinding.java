/*
 * Binds BaseProfileFragment's views and click handlers to a root view, and undoes this on unbind.
 * The constructor looks up three text views, wires six tiles to the fragment's handler methods
 * through debouncing click listeners, and collects four row layouts into gridTileLayouts. Every
 * lookup is required, so a missing id or a wrong view type makes the constructor throw. The
 * clicked views are kept in fields so unbind can remove their listeners, and unbind may run only
 * once per binding.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class BaseProfileFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private BaseProfileFragment target;

    /**
     * These tile views are kept only so unbind can detach their click listeners.
     */
    private View viewUser;
    private View viewPersonalInfo;
    private View viewNextOfKinContact;
    private View viewMedicalInfo;
    private View viewTemporaryInfo;
    private View viewSettings;

    public BaseProfileFragment_ViewBinding(BaseProfileFragment target, View source)
    {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in the error message.
        target.headlineTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_profile_headline, "field 'headlineTextView'", TextView.class);
        target.userNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_profile_username, "field 'userNameTextView'", TextView.class);
        target.userPhoneTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_profile_userphone, "field 'userPhoneTextView'", TextView.class);
        // This layout is both a click target here and the first entry of gridTileLayouts below.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_user, "method 'onRegisteredUser'");
        viewUser = view;
        // The debouncing listener drops further clicks that arrive before the first is handled, so
        // a quick double tap opens one screen.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onRegisteredUser();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_personalinfo, "method 'onPersonalInfo'");
        viewPersonalInfo = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onPersonalInfo();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_nextofkincontact, "method 'onNextOfKinContact'");
        viewNextOfKinContact = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onNextOfKinContact();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_medicalinfo, "method 'onHealthInfo'");
        viewMedicalInfo = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onHealthInfo();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_temporaryinfo, "method 'onTemporaryInfo'");
        viewTemporaryInfo = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onTemporaryInfo();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_settings, "method 'onSettings'");
        viewSettings = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onSettings();
            }
        });
        // listFilteringNull builds the list and skips null entries. The order here is the order in
        // which onConfigChanged resizes the rows.
        target.gridTileLayouts = butterknife.internal.Utils.listFilteringNull(
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_profile_user, "field 'gridTileLayouts'", LinearLayout.class),
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_profile_personalinfonextofkincontact, "field 'gridTileLayouts'", LinearLayout.class),
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_profile_medicalinfotemporaryinfo, "field 'gridTileLayouts'", LinearLayout.class),
            butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_profile_reportproblemsettings, "field 'gridTileLayouts'", LinearLayout.class));
    }

    @Override
    public void unbind()
    {
        BaseProfileFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields makes later uses, such as the delayed headline focus, see
        // null instead of destroyed views.
        target.headlineTextView = null;
        target.userNameTextView = null;
        target.userPhoneTextView = null;
        target.gridTileLayouts = null;

        // Removing the listeners drops the listener's reference to the fragment.
        viewUser.setOnClickListener(null);
        viewUser = null;
        viewPersonalInfo.setOnClickListener(null);
        viewPersonalInfo = null;
        viewNextOfKinContact.setOnClickListener(null);
        viewNextOfKinContact = null;
        viewMedicalInfo.setOnClickListener(null);
        viewMedicalInfo = null;
        viewTemporaryInfo.setOnClickListener(null);
        viewTemporaryInfo = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;
    }
}
