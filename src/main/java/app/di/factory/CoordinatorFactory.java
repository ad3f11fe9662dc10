/*
 * Dagger factory that builds a RewardsConfigurationMapper around a ZenleVexConfigurationMapper.
 * Each get() asks the provider once and constructs a new RewardsConfigurationMapper. When
 * ManagerFactory is the provider, the inner mapper is new on every call as well.
 */
package app.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<RewardsConfigurationMapper> {
  private final Provider<ZenleVexConfigurationMapper> rewardsRepositoryProvider;

  public CoordinatorFactory(Provider<ZenleVexConfigurationMapper> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  public static CoordinatorFactory create(Provider<ZenleVexConfigurationMapper> rewardsRepositoryProvider) {
    return new CoordinatorFactory(rewardsRepositoryProvider);
  }

  public static RewardsConfigurationMapper newInstance(ZenleVexConfigurationMapper rewardsRepository) {
    return new RewardsConfigurationMapper(rewardsRepository);
  }

  @Override
  public RewardsConfigurationMapper get() {
    return newInstance(rewardsRepositoryProvider.get());
  }
}
