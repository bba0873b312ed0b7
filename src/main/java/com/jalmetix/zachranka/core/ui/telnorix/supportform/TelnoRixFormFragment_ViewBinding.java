/*
 * Wires the two buttons of TelnoRixFormFragment's layout to onPersonal and onRemote, and removes
 * those listeners on unbind.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supportform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class TelnoRixFormFragment_ViewBinding implements Unbinder {

    private TelnoRixFormFragment target;

    private View personalButton;
    private View remoteButton;

    public TelnoRixFormFragment_ViewBinding(final TelnoRixFormFragment target, View source) {
        this.target = target;
        View view;
        // Throws at bind time if the layout lacks the button; the view is kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.button_psychosocialsupportform_personal, "method 'onPersonal'");
        personalButton = view;
        // ButterKnife's debouncing listener ignores further taps on bound views until the main
        // thread has handled the current one, so a double tap reports one choice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPersonal();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_psychosocialsupportform_remote, "method 'onRemote'");
        remoteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRemote();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing the listeners drops the anonymous classes that hold the fragment; a second
        // unbind throws because target is already null.
        personalButton.setOnClickListener(null);
        personalButton = null;
        remoteButton.setOnClickListener(null);
        remoteButton = null;
    }

}
