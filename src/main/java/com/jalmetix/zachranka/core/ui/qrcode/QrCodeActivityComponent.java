/*
 * Declares the injector for QrCodeActivity and the module that carries the screen, its title and
 * its URL, which QrCodeTitleFactory and QrCodeUrlFactory read.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import injection2.DataInjector;

import modules.ActivityModule;

public interface QrCodeActivityComponent extends DataInjector<QrCodeActivity>
{
     /* ---------------- MODULE -------------- */

    class QrCodeActivityModule extends ActivityModule<QrCodeActivity>
    {
        private final String title;
        private final String url;

        /**
         * Values are stored as given, null included; the null check happens in the factories that
         * read them.
         */
        QrCodeActivityModule(QrCodeActivity view, String title, String url)
        {
            super(view);
            this.title = title;
            this.url = url;
        }

        String getTitle()
        {
            return title;
        }

        String getUrl()
        {
            return url;
        }
    }
}
