package app.presentation;

import javax.inject.Provider;

import app.injection.storage.DefaultPelroRelUiModelFactory;
import app.injection.storage.PriceFormatter;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PreviousQuoteItemMapper> {
  private final Provider<PriceFormatter> tokenStoreProvider;

  private final Provider<DefaultPelroRelUiModelFactory> credentialsProvider;

  public SessionFactory(Provider<PriceFormatter> tokenStoreProvider,
      Provider<DefaultPelroRelUiModelFactory> credentialsProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static SessionFactory create(Provider<PriceFormatter> tokenStoreProvider,
      Provider<DefaultPelroRelUiModelFactory> credentialsProvider) {
    return new SessionFactory(tokenStoreProvider, credentialsProvider);
  }

  public static PreviousQuoteItemMapper provide(PriceFormatter priceFormatter,
      DefaultPelroRelUiModelFactory defaultPelroRelUiModelFactory) {
    return new PreviousQuoteItemMapper(priceFormatter, defaultPelroRelUiModelFactory);
  }

  @Override
  public PreviousQuoteItemMapper get() {
    return provide(tokenStoreProvider.get(), credentialsProvider.get());
  }
}
