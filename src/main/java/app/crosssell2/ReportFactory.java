/*
 * Builds CrossSellItemMapper objects from five injected providers. The constructor or create()
 * stores the providers, and get() resolves each one and hands the values to provideReport, which
 * calls the mapper constructor. A new mapper comes back on every get() call, while the
 * dependencies inside it are whatever the providers return.
 */
package app.crosssell2;

import app.alnotix.IconMapper;

import app.di.injectors.PreviousQuoteMapper;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

import app.injection.storage.PreviousQuoteUiModelMapper;

public final class ReportFactory implements Factory<CrossSellItemMapper> {
  private final Provider<IconMapper> configProvider;

  private final Provider<PreviousQuoteUiModelMapper> loggerProvider;

  private final Provider<PreviousQuoteMapper> clockProvider;

  private final Provider<StringResolver> storeProvider;

  private final Provider<CrossSellProductUrlMapper> policyProvider;

  public ReportFactory(Provider<IconMapper> configProvider,
      Provider<PreviousQuoteUiModelMapper> loggerProvider,
      Provider<PreviousQuoteMapper> clockProvider, Provider<StringResolver> storeProvider,
      Provider<CrossSellProductUrlMapper> policyProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.policyProvider = policyProvider;
  }

  public static ReportFactory create(Provider<IconMapper> configProvider,
      Provider<PreviousQuoteUiModelMapper> loggerProvider,
      Provider<PreviousQuoteMapper> clockProvider, Provider<StringResolver> storeProvider,
      Provider<CrossSellProductUrlMapper> policyProvider) {
    return new ReportFactory(configProvider, loggerProvider, clockProvider, storeProvider, policyProvider);
  }

  public static CrossSellItemMapper provideReport(IconMapper config,
      PreviousQuoteUiModelMapper logger, PreviousQuoteMapper clock, StringResolver store,
      CrossSellProductUrlMapper policy) {
    // Arguments map by position to the CrossSellItemMapper constructor. Field names such as
    // clockProvider do not match their types, so follow the types when changing the order.
    return new CrossSellItemMapper(config, logger, clock, store, policy);
  }

  @Override
  public CrossSellItemMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: config,
    // logger, clock, store, then policy.
    return provideReport(configProvider.get(), loggerProvider.get(), clockProvider.get(), storeProvider.get(), policyProvider.get());
  }
}
