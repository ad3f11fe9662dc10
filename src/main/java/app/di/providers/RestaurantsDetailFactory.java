/*
 * Supplies an IdentityFetcher on demand. get() pulls an IdentityRepository from the injected
 * provider and hands it to the static provide method, which asks
 * RewardsDataModule.INSTANCE.provideTokenProvider for the fetcher and passes the result through
 * Checks.checkProvided.
 */
package app.di.providers;

import javax.inject.Provider;

import data.identity.IdentityFetcher;
import data.identity.IdentityRepository;

import injection.Checks;
import dagger.internal.Factory;

public final class RestaurantsDetailFactory implements Factory<IdentityFetcher> {

  /**
   * Queried on every get() call, because this class caches nothing it produces.
   */
  private final Provider<IdentityRepository> provider;

  public RestaurantsDetailFactory(Provider<IdentityRepository> provider) {

    this.provider = provider;
  }

  @Override
  public IdentityFetcher get() {
    return provide(provider.get());
  }

  public static IdentityFetcher provide(IdentityRepository provider) {
    return Checks.checkProvided(
        RewardsDataModule.INSTANCE.provideTokenProvider(provider));
  }

  public static RestaurantsDetailFactory create(Provider<IdentityRepository> provider) {
    return new RestaurantsDetailFactory(provider);
  }
}
