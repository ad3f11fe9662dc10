/*
 * Supplies GetMBoxesUseCase objects by resolving an AbTestingRepository through the stored
 * Provider and constructing the use case with it. create() and newInstance() give direct routes to
 * the factory and to the use case.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMBoxesUseCase_Factory implements Factory<GetMBoxesUseCase> {
  /**
   * Kept as a Provider, not a repository, so resolution waits until get() runs.
   */
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public GetMBoxesUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static GetMBoxesUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new GetMBoxesUseCase_Factory(abTestingRepositoryProvider);
  }

  public static GetMBoxesUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new GetMBoxesUseCase(abTestingRepository);
  }

  @Override
  public GetMBoxesUseCase get() {
    // Each invocation allocates a new GetMBoxesUseCase. The repository it wraps is whatever the
    // Provider returns for that call.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
