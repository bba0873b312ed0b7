/*
 * Wires QrCodeActivity's layout: the constructor looks up the title text and QR image into the
 * activity's fields and attaches click listeners for back and clipboard, and unbind reverses each
 * of those steps. An instance can be unbound only once.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class QrCodeActivity_ViewBinding implements Unbinder
{
    private QrCodeActivity target;
    private View backView, clipboardView;


    public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source)
    {
        this.target = target;

        // The required lookups throw if a view with the id is missing or has the wrong type, so a
        // layout that drops one fails here at bind time.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_title, "field 'titleTextView'", TextView.class);
        target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_qrcode_qrcode, "field 'qrCodeImageView'", ImageView.class);

        backView = Utils.findRequiredView(source, R.id.layout_qrcode_back, "method 'onBack'");
        // The debouncing listener drops a second click that comes too soon after the first, so a
        // double tap runs onBack once.
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View clicked)
            {
                target.onBack();
            }
        });

        clipboardView = Utils.findRequiredView(source, R.id.button_qrcode_clipboard, "method 'onClipboard'");
        clipboardView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View clicked)
            {
                target.onClipboard();
            }
        });
    }

    @Override
    public void unbind()
    {
        QrCodeActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one set target to
        // null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields is what makes focusTitle's null check needed for callbacks posted
        // earlier.
        target.titleTextView = null;
        target.qrCodeImageView = null;

        backView.setOnClickListener(null);
        this.backView = null;

        clipboardView.setOnClickListener(null);
        this.clipboardView = null;
    }
}
