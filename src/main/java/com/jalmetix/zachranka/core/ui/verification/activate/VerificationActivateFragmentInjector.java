/*
 * Static helpers that write a presenter and a ResourceHelper straight into the fragment's
 * package-visible fields; the router argument ends up in the fragment's resources field.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import app.resources.ResourceHelper;

public final class VerificationActivateFragmentInjector {

    public static void injectPresenter(final VerificationActivateFragment fragment, final VerificationActivatePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(final VerificationActivateFragment fragment, final ResourceHelper router) {
        fragment.resources = router;
    }

}
