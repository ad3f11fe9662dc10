/*
 * Supplies the ProductOverviewService by delegating to NetworkModule2.INSTANCE.providePosService
 * with a ConsumersConfiguration, an EnvironmentUrlProvider and an OkHttpClient. get() resolves the
 * three providers and calls provideService. This factory keeps no instance of its own, so each
 * get() calls the module again.
 */
package app.inject.service;

import javax.inject.Provider;

import app.booking.ConsumersConfiguration;

import app.prefs.EnvironmentUrlProvider;
import app.prefs.ProductOverviewService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<ProductOverviewService> {
  private final Provider<ConsumersConfiguration> configProvider;

  private final Provider<EnvironmentUrlProvider> repositoryProvider;

  /**
   * Despite its name, this field supplies the OkHttpClient.
   */
  private final Provider<OkHttpClient> dispatcherProvider;

  public ServiceFactory(Provider<ConsumersConfiguration> configProvider,
      Provider<EnvironmentUrlProvider> repositoryProvider,
      Provider<OkHttpClient> dispatcherProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ServiceFactory create(Provider<ConsumersConfiguration> configProvider,
      Provider<EnvironmentUrlProvider> repositoryProvider,
      Provider<OkHttpClient> dispatcherProvider) {
    return new ServiceFactory(configProvider, repositoryProvider, dispatcherProvider);
  }

  public static ProductOverviewService provideService(ConsumersConfiguration config,
      EnvironmentUrlProvider repository, OkHttpClient dispatcher) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned. The arguments follow
    // providePosService's parameter order.
    return Preconditions.checkNotNullFromProvides(NetworkModule2.INSTANCE.providePosService(config, repository, dispatcher));
  }

  @Override
  public ProductOverviewService get() {
    // A null from providePosService makes checkNotNullFromProvides throw a NullPointerException,
    // so get() never returns null.
    return provideService(configProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }
}
