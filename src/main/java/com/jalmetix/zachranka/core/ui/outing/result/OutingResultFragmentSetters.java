/*
 * Static setters that write the fragment's package-private created and presenter fields from
 * outside the instance, without checking the values.
 */
package com.jalmetix.zachranka.core.ui.outing.result;

import outingresult.OutingResultPresenter;

public final class OutingResultFragmentSetters {

    public static void setCreated(OutingResultFragment target, boolean created) {
        target.created = created;
    }

    public static void setPresenter(OutingResultFragment target, OutingResultPresenter presenter) {
        target.presenter = presenter;
    }
}
