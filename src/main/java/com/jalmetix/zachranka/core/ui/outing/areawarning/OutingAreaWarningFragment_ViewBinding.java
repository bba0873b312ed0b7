/*
 * Connects the area-warning fragment's annotated fields and click handlers to views found under a
 * given root view, and undoes this in unbind. The constructor looks up each required view by id
 * and assigns it to the fragment's field with a type check. It also attaches debounced click
 * listeners that call onSave and onAvalanche. The two clickable views are kept here so their
 * listeners can be removed later, and unbind may run at most once.
 */
package com.jalmetix.zachranka.core.ui.outing.areawarning;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class OutingAreaWarningFragment_ViewBinding implements Unbinder {
    private OutingAreaWarningFragment target;

    private View saveButtonView;
    private View avalancheButtonView;

    /**
     * Each required lookup throws if the id is missing under source or the view has the wrong
     * class; the quoted description is used only in that error message. Fields are assigned
     * directly on target, so the fragment's view fields are usable once this returns.
     */
    public OutingAreaWarningFragment_ViewBinding(final OutingAreaWarningFragment target, View source) {
        this.target = target;

        View view;
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingareawarning_headline, "field 'headlineTextView'", TextView.class);
        target.warningsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingareawarning_warnings, "field 'warningsRecycler'", RecyclerView.class);
        // One lookup serves both the saveButton field and its click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.button_outingareawarning_save, "field 'saveButton' and method 'onSave'");
        target.saveButton = Utils.castView(view, R.id.button_outingareawarning_save, "field 'saveButton'", AutoBackgroundButton.class);
        saveButtonView = view;
        // The debouncing listener drops taps that arrive before a previous tap has been handled,
        // so a quick double tap does not call onSave twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
        target.warningLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingareawarning_warningloadingindicator, "field 'warningLoadingIndicator'", AVLoadingIndicatorView.class);
        target.saveLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingareawarning_saveloadingindicator, "field 'saveLoadingIndicator'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.button_outingareawarning_avalanche, "field 'avalancheButton' and method 'onAvalanche'");
        target.avalancheButton = Utils.castView(view, R.id.button_outingareawarning_avalanche, "field 'avalancheButton'", MaterialButton.class);
        avalancheButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvalanche();
            }
        });
        target.noAreaWarningTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingareawarning_noareawarning, "field 'noAreaWarningTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingareawarning_info, "field 'infoTextView'", TextView.class);
        target.areaWarningLayout = Utils.findRequiredViewAsType(source, R.id.layout_outingareawarning_areawarning, "field 'areaWarningLayout'", RelativeLayout.class);
    }

    /**
     * A second call throws, because target is already null. The method clears target first, then
     * every bound field, so the fragment's delayed announceHeadline sees null. Last, it removes
     * both click listeners, which drops the listeners' reference to the fragment.
     */
    @Override
    public void unbind() {
        OutingAreaWarningFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headlineTextView = null;
        target.warningsRecycler = null;
        target.saveButton = null;
        target.warningLoadingIndicator = null;
        target.saveLoadingIndicator = null;
        target.avalancheButton = null;
        target.noAreaWarningTextView = null;
        target.infoTextView = null;
        target.areaWarningLayout = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        avalancheButtonView.setOnClickListener(null);
        avalancheButtonView = null;
    }
}
