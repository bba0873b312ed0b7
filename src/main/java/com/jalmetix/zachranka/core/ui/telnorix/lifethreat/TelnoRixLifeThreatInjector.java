/*
 * Writes the injected presenter into the life-threat fragment's package-private field.
 */
package com.jalmetix.zachranka.core.ui.telnorix.lifethreat;

import xg.TelnoRixLifeThreatPresenter;

public final class TelnoRixLifeThreatInjector {
    public static void setPresenter(TelnoRixLifeThreatFragment target, TelnoRixLifeThreatPresenter presenter) {
        target.presenter = presenter;
    }
}
