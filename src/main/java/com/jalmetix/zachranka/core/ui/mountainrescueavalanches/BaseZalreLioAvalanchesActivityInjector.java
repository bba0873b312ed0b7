/*
 * Static setters that write the four injected fields of BaseZalreLioAvalanchesActivity from the
 * injection code. Each assigns its argument without a null check, and all must run before
 * setupViews3.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import app.avalanche2.AvalancheAreaAdapter;
import app.avalanche2.AvalanchesPresenter;
import app.resources.ResourceHelper;
import app.intent.ExternalIntents;

public final class BaseZalreLioAvalanchesActivityInjector {
    public static void setAreasPagerAdapter(BaseZalreLioAvalanchesActivity target, AvalancheAreaAdapter adapter) {
        target.areasPagerAdapter = adapter;
    }

    public static void setDocumentPresenter(BaseZalreLioAvalanchesActivity target, ExternalIntents presenter) {
        target.documentPresenter = presenter;
    }

    /**
     * Sets presenter8, which onCreate attaches and onDestroy detaches.
     */
    public static void setPresenter(BaseZalreLioAvalanchesActivity target, AvalanchesPresenter presenter) {
        target.presenter8 = presenter;
    }

    public static void setResourceHelper(BaseZalreLioAvalanchesActivity target, ResourceHelper resourceHelper) {
        target.resourceHelper = resourceHelper;
    }
}
