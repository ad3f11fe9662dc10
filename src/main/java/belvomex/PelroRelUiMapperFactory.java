package belvomex;

import analytics5.StringResolver;
import app.injection.storage.DefaultPelroRelUiModelFactory;
import app.injection.storage.PriceFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PelroRelUiMapperFactory implements Factory<PelroRelUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<DefaultPelroRelUiModelFactory> defaultPelroRelUiModelFactoryProvider;

  public PelroRelUiMapperFactory(Provider<StringResolver> stringResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DefaultPelroRelUiModelFactory> defaultPelroRelUiModelFactoryProvider) {
    // Keeping providers instead of instances defers building all three dependencies until get.
    this.stringResolverProvider = stringResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.defaultPelroRelUiModelFactoryProvider = defaultPelroRelUiModelFactoryProvider;
  }

  @Override
  public PelroRelUiMapper get() {
    // All three providers are called on every get, in the order listed, and each result goes
    // straight into a new mapper.
    return newInstance(stringResolverProvider.get(), priceFormatterProvider.get(),
        defaultPelroRelUiModelFactoryProvider.get());
  }

  public static PelroRelUiMapperFactory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DefaultPelroRelUiModelFactory> defaultPelroRelUiModelFactoryProvider) {
    return new PelroRelUiMapperFactory(stringResolverProvider, priceFormatterProvider,
        defaultPelroRelUiModelFactoryProvider);
  }

  /**
   * Builds the mapper from dependencies the caller already has, without any provider.
   */
  public static PelroRelUiMapper newInstance(StringResolver stringResolver,
      PriceFormatter priceFormatter,
      DefaultPelroRelUiModelFactory defaultPelroRelUiModelFactory) {
    return new PelroRelUiMapper(stringResolver, priceFormatter,
        defaultPelroRelUiModelFactory);
  }
}
