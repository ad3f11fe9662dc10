/*
 * Creates GetAllTntAUseCase objects, each built around an AbTestingRepository resolved from the
 * Provider held by this factory. Callers can build the factory with create() or construct the use
 * case directly with newInstance().
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetAllTntAUseCase_Factory implements Factory<GetAllTntAUseCase> {
  /**
   * The stored Provider is the only state, and it is fixed once the constructor assigns it.
   */
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public GetAllTntAUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static GetAllTntAUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new GetAllTntAUseCase_Factory(abTestingRepositoryProvider);
  }

  public static GetAllTntAUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new GetAllTntAUseCase(abTestingRepository);
  }

  @Override
  public GetAllTntAUseCase get() {
    // No instance is cached: every call asks the Provider for a repository and constructs a fresh
    // GetAllTntAUseCase around it.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
