/*
 * Supplies FavouritesServiceImpl to Dagger from two favourites repositories and an
 * IdentityDeleter. The factory only stores providers, so nothing is resolved until get runs. Each
 * get call then resolves all three providers and constructs a fresh service, with no caching at
 * this level.
 */
package app.factory.core;

import app.cinema2.FavouriteRepository;
import app.cinema2.FavouritesByTypeRepository;
import app.cinema2.IdentityDeleter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<FavouritesServiceImpl> {
  private final Provider<FavouriteRepository> firstProvider;

  private final Provider<FavouritesByTypeRepository> secondProvider;

  private final Provider<IdentityDeleter> thirdProvider;

  public CoreServiceFactory(Provider<FavouriteRepository> firstProvider,
      Provider<FavouritesByTypeRepository> secondProvider, Provider<IdentityDeleter> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CoreServiceFactory create(
      Provider<FavouriteRepository> firstProvider,
      Provider<FavouritesByTypeRepository> secondProvider,
      Provider<IdentityDeleter> thirdProvider) {
    return new CoreServiceFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static FavouritesServiceImpl provide(FavouriteRepository firstProvider,
      FavouritesByTypeRepository secondProvider, IdentityDeleter thirdProvider) {
    return new FavouritesServiceImpl(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public FavouritesServiceImpl get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order; if any provider throws, no service is built.
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
