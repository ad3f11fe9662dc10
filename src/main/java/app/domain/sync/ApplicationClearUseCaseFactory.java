/*
 * Produces ApplicationClearUseCase objects from an ApplicationRepository and a DispatcherProvider.
 * The two providers are stored at construction and queried only inside get(). get() forwards the
 * results to newInstance in the constructor's parameter order: repository first, dispatcher
 * second.
 */
package app.domain.sync;

import concurrency.DispatcherProvider;
import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationClearUseCaseFactory implements Factory<ApplicationClearUseCase> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  /**
   * Yields the DispatcherProvider handed to the use case as its second argument.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ApplicationClearUseCaseFactory(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ApplicationClearUseCase get() {
    // The repository comes first and the dispatcher second, matching the ApplicationClearUseCase
    // constructor. This is the reverse of the order used in ApplicationSyncUseCaseFactory.
    return newInstance(applicationRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static ApplicationClearUseCaseFactory create(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ApplicationClearUseCaseFactory(applicationRepositoryProvider,
        dispatcherProviderProvider);
  }

  public static ApplicationClearUseCase newInstance(ApplicationRepository applicationRepository,
      DispatcherProvider dispatcherProvider) {
    return new ApplicationClearUseCase(applicationRepository, dispatcherProvider);
  }
}
