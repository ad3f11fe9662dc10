/*
 * Creates InitialiseUseCase objects, each wrapping an AbTestingRepository taken from the Provider
 * this factory holds. Besides get(), create() builds the factory and newInstance() builds the use
 * case directly.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InitialiseUseCase_Factory implements Factory<InitialiseUseCase> {
  /**
   * Assigned once in the constructor and read on every get(), so the factory holds no other state.
   */
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public InitialiseUseCase_Factory(Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  public static InitialiseUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new InitialiseUseCase_Factory(abTestingRepositoryProvider);
  }

  public static InitialiseUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new InitialiseUseCase(abTestingRepository);
  }

  @Override
  public InitialiseUseCase get() {
    // The Provider is asked for a repository on each call, and a new InitialiseUseCase is
    // constructed around it. Nothing is reused between calls here.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
