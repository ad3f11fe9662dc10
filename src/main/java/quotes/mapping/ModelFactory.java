package quotes.mapping;

import app.di.injectors.IndicativeTagMapper;
import app.di.injectors.SavingsTagMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new PelroRelItemMapper on each get() from a SavingsTagMapper and an
 * IndicativeTagMapper.
 */
public final class ModelFactory implements Factory<PelroRelItemMapper> {
  private final Provider<SavingsTagMapper> sourceProvider;

  private final Provider<IndicativeTagMapper> detailsProvider;

  public ModelFactory(Provider<SavingsTagMapper> sourceProvider,
      Provider<IndicativeTagMapper> detailsProvider) {
    this.sourceProvider = sourceProvider;
    this.detailsProvider = detailsProvider;
  }

  public static ModelFactory create(Provider<SavingsTagMapper> sourceProvider,
      Provider<IndicativeTagMapper> detailsProvider) {
    return new ModelFactory(sourceProvider, detailsProvider);
  }

  /**
   * Lets callers that already hold both tag mappers build one without going through providers.
   */
  public static PelroRelItemMapper newInstance(SavingsTagMapper savingsTagMapper,
      IndicativeTagMapper indicativeTagMapper) {
    return new PelroRelItemMapper(savingsTagMapper, indicativeTagMapper);
  }

  @Override
  public PelroRelItemMapper get() {
    return newInstance(sourceProvider.get(), detailsProvider.get());
  }
}
