/*
 * Assigns the DrameTec fragment's package-private presenter field from outside the instance, for
 * use during injection.
 */
package com.jalmetix.zachranka.core.ui.outing.drametec;

import guardian.OutingGuardianAngelPresenter;

public final class OutingDrameTecPresenterBinder {

    public static void setPresenter(OutingDrameTecFragment fragment, OutingGuardianAngelPresenter value) {
        fragment.presenter = value;
    }
}
