/*
 * Supplies the URL to encode from the module as a Provider; get and the static provideUrl return
 * the same value.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QrCodeUrlFactory implements Provider
{
    private final QrCodeActivityComponent.QrCodeActivityModule module;

    public QrCodeUrlFactory(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        this.module = module;
    }

    public static QrCodeUrlFactory create(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        return new QrCodeUrlFactory(module);
    }

    public static String provideUrl(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        // checkNotNull throws a NullPointerException when the "url" extra was absent, so a null
        // URL never reaches its consumer.
        return Preconditions.checkNotNull(module.getUrl());
    }

    @Override
    public String get()
    {
        return provideUrl(module);
    }
}
