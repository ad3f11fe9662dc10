/*
 * Supplies GetMBoxUseCase objects to Dagger. On each request it takes an AbTestingRepository from
 * its Provider and hands it to the use case constructor.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMBoxUseCase_Factory implements Factory<GetMBoxUseCase> {
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public GetMBoxUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static GetMBoxUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new GetMBoxUseCase_Factory(abTestingRepositoryProvider);
  }

  /**
   * Bypasses the Provider, which is useful when a repository is already available.
   */
  public static GetMBoxUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new GetMBoxUseCase(abTestingRepository);
  }

  @Override
  public GetMBoxUseCase get() {
    // Resolution happens per call, so a Provider that returns different repositories yields use
    // cases backed by different repositories.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
