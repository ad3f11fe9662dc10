/*
 * Produces RewardsRepositoryHolder objects. Each get() call reads a RewardsRepository from the
 * stored provider and wraps it through newInstance. It takes the same input type as
 * RewardsCardFactory but yields a different class.
 */
package app.tracking.membership;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsTrackerFactory implements Factory<RewardsRepositoryHolder> {
  private final Provider<RewardsRepository> repositoryProvider;

  public RewardsTrackerFactory(Provider<RewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsRepositoryHolder get() {
    return newInstance(repositoryProvider.get());
  }

  public static RewardsTrackerFactory create(Provider<RewardsRepository> repositoryProvider) {
    return new RewardsTrackerFactory(repositoryProvider);
  }

  public static RewardsRepositoryHolder newInstance(RewardsRepository repository) {
    return new RewardsRepositoryHolder(repository);
  }
}
