package app.tracking.membership;

import javax.inject.Provider;

import account.CustomerInfoRepository;
import v60.d_2;

public final class RewardsConfigFactory implements d_2<ContentRepositoryHolder> {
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
