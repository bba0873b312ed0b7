/*
 * Declares the injector for AlarmFragment and a module that captures three flags at construction
 * and exposes them through package-private getters, which the numbered flag factories read.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import injection2.ModelInjector;
import screen.BaseScreen;

public interface AlarmFragmentComponent extends ModelInjector<AlarmFragment> {
  public static class AlarmFragmentModule extends BaseScreen<AlarmFragment> {
    private final boolean hasGuardian;

    private final boolean isPhoneOnly;

    private final boolean showTestButton;

    /**
     * The flags are final, so a module's values stay fixed for its whole life.
     */
    AlarmFragmentModule(AlarmFragment view, boolean hasGuardian, boolean isPhoneOnly, boolean showTestButton) {
      super(view);
      this.hasGuardian = hasGuardian;
      this.isPhoneOnly = isPhoneOnly;
      this.showTestButton = showTestButton;
    }

    boolean isShowTestButton() {
      return showTestButton;
    }

    boolean hasGuardianFlag() {
      return hasGuardian;
    }

    boolean isPhoneOnlyFlag() {
      return isPhoneOnly;
    }
  }
}
