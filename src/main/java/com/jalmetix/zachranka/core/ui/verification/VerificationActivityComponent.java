package com.jalmetix.zachranka.core.ui.verification;

/**
 * The verification activity's component as the app component builds it and the pages find it
 * through the activity. It is a VerificationComponent, so VerificationActivityComponent.VerificationModule
 * names the same module.
 */
public interface VerificationActivityComponent extends VerificationComponent {
}
