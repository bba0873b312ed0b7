/*
 * Supplies the explanation topic from an ExplanationModule to the injector; get delegates to
 * provideTopic.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent.ExplanationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import explanation.ExplanationTopic;

public final class ExplanationTopicFactory implements Factory<ExplanationTopic> {
  private final ExplanationModule module;

  public ExplanationTopicFactory(ExplanationModule module) {
    this.module = module;
  }

  public static ExplanationTopicFactory create(ExplanationModule module) {
    return new ExplanationTopicFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module holds null. That
   * happens when the launch Intent carried no explanationTopic extra.
   */
  public static ExplanationTopic provideTopic(ExplanationModule module) {
    return Preconditions.checkNotNullFromProvides(module.getTopic());
  }

  @Override
  public ExplanationTopic get() {
    return provideTopic(module);
  }
}
