/*
 * Wires TemporaryInfoActivity to its layout. The constructor finds the title, the text field, the
 * valid-until text and the clear row in the source view and stores them in the activity's fields.
 * It then attaches debounced click handlers that call onValidUntil, onClearValidUntil and onBack.
 * unbind clears the fields and the listeners, and throws if it is called a second time.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the temporary info views and taps to the activity, and undoes both in unbind.
 */
public class TemporaryInfoActivity_ViewBinding implements Unbinder
{
    private TemporaryInfoActivity target;

    private View viewValidUntil;
    private View viewClearValidUntil;
    private View viewBack;

    public TemporaryInfoActivity_ViewBinding(TemporaryInfoActivity target)
    {
        // With no separate source, the activity's decor view is searched, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryInfoActivity_ViewBinding(TemporaryInfoActivity target, View source)
    {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_temporaryinfo_title, "field 'titleTextView'", TextView.class);
        target.infoEditText = Utils.findRequiredViewAsType(source, R.id.edittext_temporaryinfo_text, "field 'infoEditText'", EditText.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // then cast. The description names both uses in the exception thrown when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.textview_temporaryinfo_validuntil, "field 'validUntilTextView' and method 'onValidUntil'");
        target.validUntilTextView = Utils.castView(view, R.id.textview_temporaryinfo_validuntil, "field 'validUntilTextView'", TextView.class);
        // Kept so that unbind can remove the listener after the activity field has been nulled.
        viewValidUntil = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onValidUntil();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_temporaryinfo_clearvaliduntil, "field 'clearValidUntilLayout' and method 'onClearValidUntil'");
        // No cast is needed because clearValidUntilLayout is declared as a plain View.
        target.clearValidUntilLayout = view;
        viewClearValidUntil = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClearValidUntil();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_temporaryinfo_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A local copy lets the field be nulled before the activity's fields are cleared, so any
        // later call hits the exception.
        TemporaryInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.infoEditText = null;
        target.validUntilTextView = null;
        target.clearValidUntilLayout = null;

        // Each anonymous listener captures the activity, so removing the listeners stops the views
        // from keeping the activity reachable.
        viewValidUntil.setOnClickListener(null);
        viewValidUntil = null;
        viewClearValidUntil.setOnClickListener(null);
        viewClearValidUntil = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
