/*
 * Creates SendNotificationUseCase objects through Dagger's Factory interface. The
 * AbTestingRepository each one needs is looked up from a stored Provider whenever get() runs.
 */
package com.talnemex.library.abtesting.internal.usecase;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendNotificationUseCase_Factory implements Factory<SendNotificationUseCase> {
  private final Provider<AbTestingRepository> abTestingRepositoryProvider;

  public SendNotificationUseCase_Factory(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    this.abTestingRepositoryProvider = abTestingRepositoryProvider;
  }

  /**
   * Equivalent to calling the public constructor, so either path gives a factory backed by the
   * same Provider.
   */
  public static SendNotificationUseCase_Factory create(
      Provider<AbTestingRepository> abTestingRepositoryProvider) {
    return new SendNotificationUseCase_Factory(abTestingRepositoryProvider);
  }

  public static SendNotificationUseCase newInstance(AbTestingRepository abTestingRepository) {
    return new SendNotificationUseCase(abTestingRepository);
  }

  @Override
  public SendNotificationUseCase get() {
    // The repository is resolved first and then passed to newInstance. Every call returns a
    // separately constructed use case, and repository sharing depends on how the Provider is
    // bound.
    return newInstance(abTestingRepositoryProvider.get());
  }
}
