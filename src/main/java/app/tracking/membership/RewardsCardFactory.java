/*
 * Builds TopFilmsUseCase objects from a RewardsRepository provider. Each get() call reads one
 * repository from that provider and passes it to the static newInstance, which only calls the
 * constructor. Nothing is cached, so every get() returns a new use case.
 */
package app.tracking.membership;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsCardFactory implements Factory<TopFilmsUseCase> {
  private final Provider<RewardsRepository> repositoryProvider;

  public RewardsCardFactory(Provider<RewardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopFilmsUseCase get() {
    // The provider is read at call time, not in the constructor, so the repository each use case
    // receives depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RewardsCardFactory create(Provider<RewardsRepository> repositoryProvider) {
    return new RewardsCardFactory(repositoryProvider);
  }

  public static TopFilmsUseCase newInstance(RewardsRepository repository) {
    return new TopFilmsUseCase(repository);
  }
}
