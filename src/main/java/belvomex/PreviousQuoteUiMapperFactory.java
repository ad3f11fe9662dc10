/*
 * Supplies PreviousQuoteUiMapper instances through Dagger's Factory interface. The three providers
 * are held from construction, and each get() call asks every provider for a value and hands them
 * to newInstance, so each call builds a new mapper.
 */
package belvomex;

import analytics5.StringResolver;
import app.injection.storage.DefaultPreviousQuoteUiModelFactory;
import app.injection.storage.PriceFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreviousQuoteUiMapperFactory implements Factory<PreviousQuoteUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<DefaultPreviousQuoteUiModelFactory> defaultPreviousQuoteUiModelFactoryProvider;

  public PreviousQuoteUiMapperFactory(Provider<StringResolver> stringResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DefaultPreviousQuoteUiModelFactory> defaultPreviousQuoteUiModelFactoryProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.defaultPreviousQuoteUiModelFactoryProvider = defaultPreviousQuoteUiModelFactoryProvider;
  }

  @Override
  public PreviousQuoteUiMapper get() {
    // Providers are read on each call rather than at construction, so no dependency is fetched
    // until a mapper is requested.
    return newInstance(stringResolverProvider.get(), priceFormatterProvider.get(),
        defaultPreviousQuoteUiModelFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and calls none
   * of them.
   */
  public static PreviousQuoteUiMapperFactory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DefaultPreviousQuoteUiModelFactory> defaultPreviousQuoteUiModelFactoryProvider) {
    return new PreviousQuoteUiMapperFactory(stringResolverProvider, priceFormatterProvider,
        defaultPreviousQuoteUiModelFactoryProvider);
  }

  /**
   * Builds the mapper from ready values without any provider; get() routes through here, so both
   * paths construct it the same way.
   */
  public static PreviousQuoteUiMapper newInstance(StringResolver stringResolver,
      PriceFormatter priceFormatter,
      DefaultPreviousQuoteUiModelFactory defaultPreviousQuoteUiModelFactory) {
    return new PreviousQuoteUiMapper(stringResolver, priceFormatter,
        defaultPreviousQuoteUiModelFactory);
  }
}
