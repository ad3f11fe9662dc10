package zendavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics5.StringResolver;
import app.injection.storage.DefaultPelroRelUiModelFactory;
import app.injection.storage.PriceFormatter;

/**
 * Produces PelroRelUiMapper. Field names do not match the injected types: contextProvider
 * holds StringResolver, viewProvider holds PriceFormatter, and stateStoreProvider holds the model
 * factory.
 */
public final class ControllerFactory implements Factory<PelroRelUiMapper> {

  private final Provider<StringResolver> contextProvider;
  private final Provider<PriceFormatter> viewProvider;
  private final Provider<DefaultPelroRelUiModelFactory> stateStoreProvider;

  public ControllerFactory(Provider<StringResolver> provider, Provider<PriceFormatter> provider2,
      Provider<DefaultPelroRelUiModelFactory> provider3) {
    this.contextProvider = provider;
    this.viewProvider = provider2;
    this.stateStoreProvider = provider3;
  }

  public static ControllerFactory create(Provider<StringResolver> provider,
      Provider<PriceFormatter> provider2, Provider<DefaultPelroRelUiModelFactory> provider3) {
    return new ControllerFactory(provider, provider2, provider3);
  }

  public static PelroRelUiMapper newInstance(StringResolver stringResolver,
      PriceFormatter priceFormatter, DefaultPelroRelUiModelFactory defaultPelroRelUiModelFactory) {
    return new PelroRelUiMapper(stringResolver, priceFormatter,
        defaultPelroRelUiModelFactory);
  }

  @Override
  public PelroRelUiMapper get() {
    // Each call constructs a new mapper, so instances are never shared by this factory.
    return newInstance(this.contextProvider.get(), this.viewProvider.get(),
        this.stateStoreProvider.get());
  }
}
