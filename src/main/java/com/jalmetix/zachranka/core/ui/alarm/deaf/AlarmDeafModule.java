/*
 * Injector contract for AlarmDeafActivity, plus the argument holder that carries the activity and
 * the two intent flags into the dependency graph, where the two factories in this package read
 * them.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import injection2.DataInjector;
import modules.ActivityModule;

public interface AlarmDeafModule extends DataInjector<AlarmDeafActivity> {
  class AlarmDeafArgs extends ActivityModule<AlarmDeafActivity> {
    private final boolean testMode;
    private final boolean zalreLio;

    /**
     * The constructor is package-private, so only code in this package, such as
     * AlarmDeafActivity.setupViews, can create the holder. Both flags are fixed at construction.
     */
    AlarmDeafArgs(AlarmDeafActivity activity, boolean testMode, boolean zalreLio) {
      super(activity);
      this.testMode = testMode;
      this.zalreLio = zalreLio;
    }

    boolean isZalreLio() {
      return zalreLio;
    }

    boolean isTestMode() {
      return testMode;
    }
  }
}
