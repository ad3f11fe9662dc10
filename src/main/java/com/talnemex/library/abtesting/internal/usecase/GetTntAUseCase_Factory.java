/*
 * Builds GetTntAUseCase objects for Dagger. The factory's only dependency source is a Provider of
 * AbTestingRepository, consulted once per get().
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTntAUseCase_Factory implements Factory<GetTntAUseCase> {
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public GetTntAUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static GetTntAUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new GetTntAUseCase_Factory(abTestingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository and need no Provider.
   */
  public static GetTntAUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new GetTntAUseCase(abTestingRepository);
  }

  @Override
  public GetTntAUseCase get() {
    // A fresh use case comes back from every call, paired with the repository the Provider returns
    // at that moment.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
