/*
 * Builds FavouriteCinemasFetcher instances from four providers: RewardsRepository, AuthRepository,
 * UserLocationRepository and CinemaApiMapper. get() reads each provider once per call and forwards
 * the values through newInstance to the fetcher constructor, keeping their order. No instance is
 * stored between calls.
 */
package app.tracking.membership;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import app.comparison2.UserLocationRepository;
import app.cinema4.CinemaApiMapper;
import account.AuthRepository;
import dagger.internal.Factory;

public final class RewardsScreenFactory implements Factory<FavouriteCinemasFetcher> {
  private final Provider<RewardsRepository> repositoryProvider;

  private final Provider<AuthRepository> preferencesProvider;

  /**
   * Supplies the UserLocationRepository, passed third to the fetcher.
   */
  private final Provider<UserLocationRepository> mapperProvider;

  /**
   * Supplies the CinemaApiMapper, passed fourth to the fetcher.
   */
  private final Provider<CinemaApiMapper> rulesProvider;

  public RewardsScreenFactory(Provider<RewardsRepository> repositoryProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<UserLocationRepository> mapperProvider,
      Provider<CinemaApiMapper> rulesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public FavouriteCinemasFetcher get() {
    // The argument order here matches newInstance's parameters, which match the fetcher
    // constructor. Reordering one without the others would hand the wrong provider's value to a
    // parameter only if the types allowed it.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), mapperProvider.get(), rulesProvider.get());
  }

  public static RewardsScreenFactory create(Provider<RewardsRepository> repositoryProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<UserLocationRepository> mapperProvider,
      Provider<CinemaApiMapper> rulesProvider) {
    return new RewardsScreenFactory(repositoryProvider, preferencesProvider, mapperProvider, rulesProvider);
  }

  public static FavouriteCinemasFetcher newInstance(RewardsRepository repository,
      AuthRepository preferences, UserLocationRepository mapper, CinemaApiMapper rules) {
    return new FavouriteCinemasFetcher(repository, preferences, mapper, rules);
  }
}
