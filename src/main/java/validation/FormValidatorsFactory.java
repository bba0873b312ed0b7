/*
 * Creates a new ValidatorsProvider on each get and injects the resource helper into it through the
 * form validators injector, so its rule methods can resolve messages; newInstance alone returns
 * one with no strings set.
 */
package validation;

import app.resources.ResourceHelper;

public final class FormValidatorsFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ResourceHelper> resourceHelperProvider;

  public FormValidatorsFactory(final javax.inject.Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ValidatorsProvider get() {
    final ValidatorsProvider instance = newInstance();
    FormValidatorsInjector.injectStrings(instance, resourceHelperProvider.get());
    return instance;
  }

  public static FormValidatorsFactory create(final javax.inject.Provider<ResourceHelper> resourceHelperProvider ) {
    return new FormValidatorsFactory( resourceHelperProvider );
  }

  public static ValidatorsProvider newInstance() {
    return new ValidatorsProvider();
  }
}
