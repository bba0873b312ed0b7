package com.jalmetix.zachranka.core.ui.qrcode;

import providers.Checks;
import providers.ValueProvider;

/**
 * Supplies the title held by QrCodeActivityModule.
 */
public final class QrCodeTitleFactory implements ValueProvider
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
        // A null title from the module is rejected here instead of being injected.
        return Checks.checkNotNull(module.getTitle());
    }

    @Override
    public String get()
    {
        return provideTitle(module);
    }
}
