/*
 * Creates GetAdobeTargetTntIdUseCase objects through Dagger's Factory interface. The one
 * dependency, an AbTestingRepository, comes from a Provider that is queried on every request.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetAdobeTargetTntIdUseCase_Factory implements Factory<GetAdobeTargetTntIdUseCase> {
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public GetAdobeTargetTntIdUseCase_Factory(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static GetAdobeTargetTntIdUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new GetAdobeTargetTntIdUseCase_Factory(abTestingRepositoryProvider);
  }

  public static GetAdobeTargetTntIdUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new GetAdobeTargetTntIdUseCase(abTestingRepository);
  }

  @Override
  public GetAdobeTargetTntIdUseCase get() {
    // Resolves the repository and then delegates to newInstance. Each call constructs a new use
    // case, and repository sharing depends on the Provider's binding.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
