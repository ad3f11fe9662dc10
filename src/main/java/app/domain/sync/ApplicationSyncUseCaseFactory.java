/*
 * Produces ApplicationSyncUseCase objects from a DispatcherProvider and an ApplicationRepository,
 * using the same store-then-resolve pattern as the clear use case's factory. get() asks each
 * provider once per call and passes the values to newInstance. newInstance also serves as the
 * entry point when both dependencies already exist.
 */
package app.domain.sync;

import concurrency.DispatcherProvider;
import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationSyncUseCaseFactory implements Factory<ApplicationSyncUseCase> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public ApplicationSyncUseCaseFactory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ApplicationSyncUseCase get() {
    // The dispatcher comes first and the repository second, matching this constructor. Keep this
    // order when editing, because ApplicationClearUseCaseFactory takes the same two types in the
    // opposite order.
    return newInstance(dispatcherProviderProvider.get(), applicationRepositoryProvider.get());
  }

  public static ApplicationSyncUseCaseFactory create(
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new ApplicationSyncUseCaseFactory(dispatcherProviderProvider,
        applicationRepositoryProvider);
  }

  public static ApplicationSyncUseCase newInstance(DispatcherProvider dispatcherProvider,
      ApplicationRepository applicationRepository) {
    return new ApplicationSyncUseCase(dispatcherProvider, applicationRepository);
  }
}
