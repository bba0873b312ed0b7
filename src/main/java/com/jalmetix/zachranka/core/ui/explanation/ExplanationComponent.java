/*
 * Declares the injector for ExplanationActivity and the module that carries its per-launch values:
 * the topic and the confirmation flag. Both are captured once from the Intent in loadExplanation
 * and read by ExplanationTopicFactory and ConfirmationRequestedFactory.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import explanation.ExplanationTopic;
import injection2.DataInjector;
import modules.ActivityModule;

public interface ExplanationComponent extends DataInjector<ExplanationActivity> {
  class ExplanationModule extends ActivityModule<ExplanationActivity> {
    private final boolean confirmationRequested;
    private final ExplanationTopic topic;

    ExplanationModule(ExplanationActivity activity, ExplanationTopic topic, boolean confirmationRequested) {
      super(activity);
      this.topic = topic;
      this.confirmationRequested = confirmationRequested;
    }

    boolean isConfirmationRequested() {
      return confirmationRequested;
    }

    ExplanationTopic getTopic() {
      return topic;
    }

  }
}
