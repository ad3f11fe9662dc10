package app.di.bindings;

import app.concurrency.DispatcherProvider;
import app.concurrency.DispatcherProviderImpl;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

public final class ServiceProviderFactory implements d_2<DispatcherProvider> {
  private final CoroutineDispatcherModule module;

  private final Provider<DispatcherProviderImpl> configProvider;

  public ServiceProviderFactory(CoroutineDispatcherModule module,
      Provider<DispatcherProviderImpl> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ServiceProviderFactory create(CoroutineDispatcherModule module,
      Provider<DispatcherProviderImpl> configProvider) {
    return new ServiceProviderFactory(module, configProvider);
  }

  public static DispatcherProvider provideService(CoroutineDispatcherModule module,
      DispatcherProviderImpl config) {
    return g_2.d(module.provideCoroutineDispatcherProvider(config));
  }

  @Override
  public DispatcherProvider get() {
    return provideService(module, configProvider.get());
  }
}
