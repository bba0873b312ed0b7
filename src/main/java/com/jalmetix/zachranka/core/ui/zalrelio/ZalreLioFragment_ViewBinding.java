/*
 * Binds the fragment's fields by view id and routes clicks on four tiles to its handlers through
 * debouncing listeners. Each clicked view is kept so that unbind can remove its listener. unbind
 * also clears the fragment's bound fields and may be called only once.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class ZalreLioFragment_ViewBinding implements Unbinder {
    private ZalreLioFragment target;

    private View drameTecView;

    private View outingBookView;

    private View avalancheInformationView;
    private View mountainRescueWarningsView;

    public ZalreLioFragment_ViewBinding(final ZalreLioFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so each of these views must exist.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_zalrelio_headline, "field 'headlineTextView'", TextView.class);
        target.drameTecTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_zalrelio_guardianangeltitle, "field 'drameTecTitleTextView'", TextView.class);
        target.drameTecDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_zalrelio_guardianangeldescription, "field 'drameTecDescriptionTextView'", TextView.class);
        // The guardian angel layout is both a bound field and a click target, so the found view is
        // cast for the field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.layout_zalrelio_drametec, "field 'drameTecLayout' and method 'onDrameTec'");
        target.drameTecLayout = Utils.castView(view, R.id.layout_zalrelio_drametec, "field 'drameTecLayout'", LinearLayout.class);
        drameTecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrameTec();
            }
        });
        // The outing book, avalanche and warnings tiles are click targets only, and the fragment
        // holds no field for them.
        view = Utils.findRequiredView(source, R.id.layout_zalrelio_outingbook, "method 'onOutingBook'");
        outingBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOutingBook();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_zalrelio_avalancheinformation, "method 'onAvalancheInformation'");
        avalancheInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvalancheInformation();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_zalrelio_mountainrescuewarnings, "method 'onMountainRescueWarnings'");
        mountainRescueWarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMountainRescueWarnings();
            }
        });
        // The list wraps a single view, with any nulls filtered out.
        target.gridTileLayouts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.layout_zalrelio_outingbookavalanche, "field 'gridTileLayouts'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        ZalreLioFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's delayed headline focus finds null and does nothing.
        target.headlineTextView = null;
        target.drameTecTitleTextView = null;
        target.drameTecDescriptionTextView = null;
        target.drameTecLayout = null;
        target.gridTileLayouts = null;

        // Listeners are removed so the views no longer reach the fragment's handlers.
        drameTecView.setOnClickListener(null);
        drameTecView = null;
        outingBookView.setOnClickListener(null);
        outingBookView = null;
        avalancheInformationView.setOnClickListener(null);
        avalancheInformationView = null;
        mountainRescueWarningsView.setOnClickListener(null);
        mountainRescueWarningsView = null;
    }
}
