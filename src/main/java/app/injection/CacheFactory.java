/*
 * Supplies the ProductDataSource by delegating to
 * ComparisonModule.INSTANCE.provideComparisonService with a RecommendationApi, a
 * DispatcherProvider, an AuthRepository and a RemoteConfigProvider. The constructor or create()
 * keeps the four providers, and get() resolves them and passes the values to provideCache. The
 * factory keeps no result, so each get() calls the module again.
 */
package app.injection;

import javax.inject.Provider;

import app.comparison2.ProductDataSource;

import concurrency.DispatcherProvider;

import account.AuthRepository;
import account.RemoteConfigProvider;

import recommendation2.RecommendationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<ProductDataSource> {
  private final Provider<RecommendationApi> contextProvider;

  private final Provider<DispatcherProvider> storeProvider;

  private final Provider<AuthRepository> settingsProvider;

  private final Provider<RemoteConfigProvider> clockProvider;

  public CacheFactory(Provider<RecommendationApi> contextProvider,
      Provider<DispatcherProvider> storeProvider, Provider<AuthRepository> settingsProvider,
      Provider<RemoteConfigProvider> clockProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  public static CacheFactory create(Provider<RecommendationApi> contextProvider,
      Provider<DispatcherProvider> storeProvider, Provider<AuthRepository> settingsProvider,
      Provider<RemoteConfigProvider> clockProvider) {
    return new CacheFactory(contextProvider, storeProvider, settingsProvider, clockProvider);
  }

  public static ProductDataSource provideCache(RecommendationApi context,
      DispatcherProvider store, AuthRepository settings, RemoteConfigProvider clock) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. Names do not match types: context is the RecommendationApi and
    // clock the RemoteConfigProvider, and only position ties them to the module parameters.
    return Preconditions.checkNotNullFromProvides(ComparisonModule.INSTANCE.provideComparisonService(context, store, settings, clock));
  }

  @Override
  public ProductDataSource get() {
    // Providers are resolved left to right, and each is asked again on every call.
    return provideCache(contextProvider.get(), storeProvider.get(), settingsProvider.get(), clockProvider.get());
  }
}
