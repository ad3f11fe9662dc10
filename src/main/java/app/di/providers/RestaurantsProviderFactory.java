/*
 * Supplies a FilmCinemaService on demand. get() pulls a FilmCinemaRepository from the injected
 * provider and hands it to the static provide method, which asks
 * RewardsDataModule.INSTANCE.providePreferencesStore for the service and passes the result through
 * Checks.checkProvided.
 */
package app.di.providers;

import javax.inject.Provider;

import app.cinema3.FilmCinemaRepository;
import app.cinema3.FilmCinemaService;

import injection.Checks;
import dagger.internal.Factory;

public final class RestaurantsProviderFactory implements Factory<FilmCinemaService> {

  private final Provider<FilmCinemaRepository> provider;

  public RestaurantsProviderFactory(Provider<FilmCinemaRepository> provider) {

    this.provider = provider;
  }

  @Override
  public FilmCinemaService get() {
    return provide(provider.get());
  }

  public static FilmCinemaService provide(FilmCinemaRepository provider) {
    return Checks.checkProvided(
        RewardsDataModule.INSTANCE.providePreferencesStore(provider));
  }

  /**
   * Static creator that only stores the provider, which is not read until get() runs.
   */
  public static RestaurantsProviderFactory create(Provider<FilmCinemaRepository> provider) {
    return new RestaurantsProviderFactory(provider);
  }
}
