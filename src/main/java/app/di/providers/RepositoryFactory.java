/*
 * Maps a RewardsRepository2 onto the RewardsApi type: get() fetches the repository from its
 * provider and returns the result of RewardsModule.provideEventTracker for it.
 */
package app.di.providers;

import javax.inject.Provider;

import rewards.repository.RewardsApi;
import rewards.repository.RewardsRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryFactory implements Factory<RewardsApi> {
  private final Provider<RewardsRepository2> provider;

  public RepositoryFactory(Provider<RewardsRepository2> provider) {
    this.provider = provider;
  }

  @Override
  public RewardsApi get() {
    return provide(provider.get());
  }

  public static RepositoryFactory create(Provider<RewardsRepository2> provider) {
    return new RepositoryFactory(provider);
  }

  public static RewardsApi provide(RewardsRepository2 instance) {
    // checkNotNullFromProvides makes a null module result fail here with NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideEventTracker(instance));
  }
}
