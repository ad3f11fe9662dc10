/*
 * Produces ClearUseCase objects for Dagger. The factory keeps a Provider of AbTestingRepository
 * and resolves it each time a use case is requested.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClearUseCase_Factory implements Factory<ClearUseCase> {
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public ClearUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static ClearUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new ClearUseCase_Factory(abTestingRepositoryProvider);
  }

  /**
   * Lets callers skip the Provider when they already hold a repository.
   */
  public static ClearUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new ClearUseCase(abTestingRepository);
  }

  @Override
  public ClearUseCase get() {
    // Each call builds a new ClearUseCase. The repository is fetched from the Provider at this
    // moment, not when the factory was created.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
