/*
 * Supplies a DispatcherProvider by taking a DispatcherProviderImpl from configProvider and handing
 * it to the module's provideCoroutineDispatcherProvider. get() runs that path on each call, while
 * create() and the static provideService() let callers build the factory or the result directly.
 */
package app.di.bindings;

import app.concurrency.DispatcherProvider;
import app.concurrency.DispatcherProviderImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<DispatcherProvider> {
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
    // Throws NullPointerException if the module method returns null, so a null result stops here
    // instead of reaching the code that is injected with it.
    return Preconditions.checkNotNullFromProvides(module.provideCoroutineDispatcherProvider(config));
  }

  @Override
  public DispatcherProvider get() {
    return provideService(module, configProvider.get());
  }
}
