/*
 * Verification screen view; adds nothing to VerificationTabView's tab and registration methods.
 */
package ui.verification;

public interface VerificationView extends VerificationTabView {

}
