/*
 * Supplies ContentRepositoryHolder instances. Each get() call reads a CustomerInfoRepository from
 * the stored provider and passes it through newInstance to the holder's constructor. create() only
 * forwards to the constructor.
 */
package app.tracking.membership;

import javax.inject.Provider;

import account.CustomerInfoRepository;
import dagger.internal.Factory;

public final class RewardsConfigFactory implements Factory<ContentRepositoryHolder> {
  private final Provider<CustomerInfoRepository> apiProvider;

  public RewardsConfigFactory(Provider<CustomerInfoRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentRepositoryHolder get() {
    return newInstance(apiProvider.get());
  }

  public static RewardsConfigFactory create(Provider<CustomerInfoRepository> apiProvider) {
    return new RewardsConfigFactory(apiProvider);
  }

  public static ContentRepositoryHolder newInstance(CustomerInfoRepository api) {
    return new ContentRepositoryHolder(api);
  }
}
