/*
 * A Provider that hands out the deaf-contact set held by AlarmActivationArgs. get and the static
 * provideDeafContacts return that same instance each time, without copying it.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgs;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import emergency.DeafOption;

import java.util.HashSet;

public final class DeafContactsSetFactory implements Provider<HashSet<DeafOption>> {
  private final AlarmActivationArgs args;

  public DeafContactsSetFactory(AlarmActivationArgs args) {
    this.args = args;
  }

  public static DeafContactsSetFactory create(AlarmActivationArgs args) {
    return new DeafContactsSetFactory(args);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException when the args hold no set, so null
   * never reaches consumers.
   */
  public static HashSet<DeafOption> provideDeafContacts(AlarmActivationArgs args) {
    return Preconditions.checkNotNull(args.deafContacts());
  }

  @Override
  public HashSet<DeafOption> get() {
    return provideDeafContacts(args);
  }
}
