/*
 * Assigns the resource helper that the validator lists use for their error messages.
 */
package validation;

import app.resources.ResourceHelper;

public final class FormValidatorsInjector {
  public static void injectStrings(final FormValidators instance, final ResourceHelper strings) {
    instance.strings = strings;
  }
}
