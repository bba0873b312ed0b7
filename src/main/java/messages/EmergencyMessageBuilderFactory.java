package messages;

import app.messaging.MessageSender;

public final class EmergencyMessageBuilderFactory implements xh.c_2 {
  private final bk.a_2<MessageSender> senderProvider;

  public EmergencyMessageBuilderFactory(bk.a_2<MessageSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  public static EmergencyMessageBuilderFactory create(bk.a_2<MessageSender> senderProvider) {
    return new EmergencyMessageBuilderFactory(senderProvider);
  }

  @Override
  public EmergencyMessageBuilder get() {
    EmergencyMessageBuilder instance = newInstance();
    EmergencyMessageBuilderInjector.injectSender(instance, senderProvider.get());
    return instance;
  }

  public static EmergencyMessageBuilder newInstance() {
    return new EmergencyMessageBuilder();
  }
}
