/*
 * Produces FetchMBoxesUseCase objects by pulling an AbTestingRepository from a stored Provider and
 * passing it to the use case constructor. create() and newInstance() build the factory or the use
 * case directly.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchMBoxesUseCase_Factory implements Factory<FetchMBoxesUseCase> {
  /**
   * Held as a Provider so the repository is looked up lazily, on each get(), rather than once at
   * construction.
   */
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public FetchMBoxesUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static FetchMBoxesUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new FetchMBoxesUseCase_Factory(abTestingRepositoryProvider);
  }

  public static FetchMBoxesUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new FetchMBoxesUseCase(abTestingRepository);
  }

  @Override
  public FetchMBoxesUseCase get() {
    // Two get() calls give two distinct use cases. They share a repository only if the Provider
    // returns the same one.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
