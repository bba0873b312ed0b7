/*
 * Creates EmergencyMessageBuilder instances for the injection framework. get() constructs the
 * builder with no arguments and then sets its MessageSender through
 * EmergencyMessageBuilderInjector, so buildMessage can encode text.
 */
package messages;

import app.messaging.MessageSender;

public final class EmergencyMessageBuilderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<MessageSender> senderProvider;

  public EmergencyMessageBuilderFactory(javax.inject.Provider<MessageSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  public static EmergencyMessageBuilderFactory create(javax.inject.Provider<MessageSender> senderProvider) {
    return new EmergencyMessageBuilderFactory(senderProvider);
  }

  @Override
  public EmergencyMessageBuilder get() {
    EmergencyMessageBuilder instance = newInstance();
    // The sender must be injected before buildMessage runs, because the name field is encoded
    // through it.
    EmergencyMessageBuilderInjector.injectSender(instance, senderProvider.get());
    return instance;
  }

  public static EmergencyMessageBuilder newInstance() {
    return new EmergencyMessageBuilder();
  }
}
