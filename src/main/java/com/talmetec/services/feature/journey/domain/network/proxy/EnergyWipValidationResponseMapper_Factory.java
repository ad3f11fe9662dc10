/*
 * Supplies EnergyWipValidationResponseMapper instances to Dagger, each built around an
 * AnswerTargetPropertiesRetriever taken from the stored provider.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import core.shared.journey.domain.answer.target.retriever.AnswerTargetPropertiesRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyWipValidationResponseMapper_Factory implements Factory<EnergyWipValidationResponseMapper> {
  private final Provider<AnswerTargetPropertiesRetriever> answerTargetPropertiesRetrieverProvider;

  public EnergyWipValidationResponseMapper_Factory(
      Provider<AnswerTargetPropertiesRetriever> answerTargetPropertiesRetrieverProvider) {
    this.answerTargetPropertiesRetrieverProvider = answerTargetPropertiesRetrieverProvider;
  }

  @Override
  public EnergyWipValidationResponseMapper get() {
    // Asks the provider for a retriever on every call. Whether retrievers are shared therefore
    // depends on how that provider is bound, not on this factory.
    return newInstance(answerTargetPropertiesRetrieverProvider.get());
  }

  public static EnergyWipValidationResponseMapper_Factory create(
      Provider<AnswerTargetPropertiesRetriever> answerTargetPropertiesRetrieverProvider) {
    return new EnergyWipValidationResponseMapper_Factory(answerTargetPropertiesRetrieverProvider);
  }

  /**
   * Builds the mapper directly from a retriever already in hand. get delegates here, so both
   * routes construct it the same way.
   */
  public static EnergyWipValidationResponseMapper newInstance(
      AnswerTargetPropertiesRetriever answerTargetPropertiesRetriever) {
    return new EnergyWipValidationResponseMapper(answerTargetPropertiesRetriever);
  }
}
