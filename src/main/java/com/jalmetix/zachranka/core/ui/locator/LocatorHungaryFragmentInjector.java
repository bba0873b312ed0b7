/*
 * Fills the two injected fields of LocatorHungaryFragment: the presenter returned by getPresenter
 * and the opener used for the partner link.
 */
package com.jalmetix.zachranka.core.ui.locator;

import app.intent.ExternalIntents;

import locator.LocatorPresenterVariant;

/**
 * @see LocatorHungaryFragment
 */
public final class LocatorHungaryFragmentInjector {
    public static void injectPresenter(LocatorHungaryFragment instance, LocatorPresenterVariant object) {
        instance.locatorPresenter = object;
    }

    public static void injectExternalLinkOpener(LocatorHungaryFragment instance, ExternalIntents object) {
        instance.externalLinkOpener = object;
    }
}
