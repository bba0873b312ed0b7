/*
 * Supplies the QR screen title from the module as a Provider; get and the static provideTitle
 * return the same value.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QrCodeTitleFactory implements Provider
{
    private final QrCodeActivityComponent.QrCodeActivityModule module;

    public QrCodeTitleFactory(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        this.module = module;
    }

    public static QrCodeTitleFactory create(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        return new QrCodeTitleFactory(module);
    }

    public static String provideTitle(QrCodeActivityComponent.QrCodeActivityModule module)
    {
        // checkNotNull throws a NullPointerException when the "title" extra was absent, so a null
        // title never reaches its consumer.
        return Preconditions.checkNotNull(module.getTitle());
    }

    @Override
    public String get()
    {
        return provideTitle(module);
    }
}
