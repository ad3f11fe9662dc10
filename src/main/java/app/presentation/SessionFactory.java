/*
 * Creates a PreviousQuoteItemMapper from a PriceFormatter and a
 * DefaultPreviousQuoteUiModelFactory, fetched on every get() from tokenStoreProvider and
 * credentialsProvider respectively. provide() performs the construction, so code that holds both
 * values can skip the providers, and create() and the constructor only store the providers without
 * fetching anything.
 */
package app.presentation;

import javax.inject.Provider;

import app.injection.storage.DefaultPreviousQuoteUiModelFactory;
import app.injection.storage.PriceFormatter;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PreviousQuoteItemMapper> {
  private final Provider<PriceFormatter> tokenStoreProvider;

  private final Provider<DefaultPreviousQuoteUiModelFactory> credentialsProvider;

  public SessionFactory(Provider<PriceFormatter> tokenStoreProvider,
      Provider<DefaultPreviousQuoteUiModelFactory> credentialsProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static SessionFactory create(Provider<PriceFormatter> tokenStoreProvider,
      Provider<DefaultPreviousQuoteUiModelFactory> credentialsProvider) {
    return new SessionFactory(tokenStoreProvider, credentialsProvider);
  }

  public static PreviousQuoteItemMapper provide(PriceFormatter priceFormatter,
      DefaultPreviousQuoteUiModelFactory defaultPreviousQuoteUiModelFactory) {
    return new PreviousQuoteItemMapper(priceFormatter, defaultPreviousQuoteUiModelFactory);
  }

  @Override
  public PreviousQuoteItemMapper get() {
    // Each call yields a new mapper, and nothing here caches the result.
    return provide(tokenStoreProvider.get(), credentialsProvider.get());
  }
}
