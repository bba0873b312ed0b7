/*
 * Sets the guide presenter's resource helper field, which turns step title resource ids into text.
 */
package telnorix;

import app.resources.ResourceHelper;

public final class PsychosocialPresenterStringInjector {
  public static void injectStrings(final TelnoRixGuidePresenter instance,
      final ResourceHelper strings) {
    instance.strings = strings;
  }
}
