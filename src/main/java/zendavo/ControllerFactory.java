/*
 * Dagger factory that builds PreviousQuoteUiMapper by constructor injection. Each get() fetches a
 * StringResolver, a PriceFormatter and a DefaultPreviousQuoteUiModelFactory from their providers
 * and passes them to a new mapper. No module is involved.
 */
package zendavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics5.StringResolver;
import app.injection.storage.DefaultPreviousQuoteUiModelFactory;
import app.injection.storage.PriceFormatter;

public final class ControllerFactory implements Factory<PreviousQuoteUiMapper> {

  private final Provider<StringResolver> contextProvider;
  private final Provider<PriceFormatter> viewProvider;
  private final Provider<DefaultPreviousQuoteUiModelFactory> stateStoreProvider;

  public ControllerFactory(Provider<StringResolver> provider, Provider<PriceFormatter> provider2,
      Provider<DefaultPreviousQuoteUiModelFactory> provider3) {
    this.contextProvider = provider;
    this.viewProvider = provider2;
    this.stateStoreProvider = provider3;
  }

  public static ControllerFactory create(Provider<StringResolver> provider,
      Provider<PriceFormatter> provider2, Provider<DefaultPreviousQuoteUiModelFactory> provider3) {
    return new ControllerFactory(provider, provider2, provider3);
  }

  public static PreviousQuoteUiMapper newInstance(StringResolver stringResolver,
      PriceFormatter priceFormatter, DefaultPreviousQuoteUiModelFactory defaultPreviousQuoteUiModelFactory) {
    // A new mapper is created on every call; any reuse depends on how Dagger scopes this binding.
    // A constructor cannot return null, so there is no null check.
    return new PreviousQuoteUiMapper(stringResolver, priceFormatter,
        defaultPreviousQuoteUiModelFactory);
  }

  @Override
  public PreviousQuoteUiMapper get() {
    // contextProvider supplies the StringResolver, viewProvider the PriceFormatter and
    // stateStoreProvider the model factory, in constructor order.
    return newInstance(this.contextProvider.get(), this.viewProvider.get(),
        this.stateStoreProvider.get());
  }
}
