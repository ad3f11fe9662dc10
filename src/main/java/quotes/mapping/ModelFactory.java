/*
 * Builds a PreviousQuoteItemMapper from a SavingsTagMapper and an IndicativeTagMapper, both
 * imported from app.di.injectors. The factory stores one provider for each. get() calls
 * sourceProvider and then detailsProvider and passes the two results to newInstance, which itself
 * checks neither and constructs a new mapper every time.
 */
package quotes.mapping;

import app.di.injectors.IndicativeTagMapper;
import app.di.injectors.SavingsTagMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PreviousQuoteItemMapper> {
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

  public static PreviousQuoteItemMapper newInstance(SavingsTagMapper savingsTagMapper,
      IndicativeTagMapper indicativeTagMapper) {
    return new PreviousQuoteItemMapper(savingsTagMapper, indicativeTagMapper);
  }

  @Override
  public PreviousQuoteItemMapper get() {
    return newInstance(sourceProvider.get(), detailsProvider.get());
  }
}
