/*
 * Static helpers that assign an injected presenter and resource helper straight into
 * QrCodeActivity's package-private fields, which is why those fields are not private.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import app.label.presenter.LabelPresenter;

import app.resources.ResourceHelper;

public final class QrCodeActivityInjector
{
    public static void injectPresenter(QrCodeActivity target, LabelPresenter value)
    {
        target.presenter = value;
    }

    public static void injectResourceProvider(QrCodeActivity target, ResourceHelper value)
    {
        target.resourceHelper = value;
    }
}
