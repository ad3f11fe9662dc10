/*
 * Exposes a FavouritesServiceImpl as FavouritesService: get() takes the implementation from the
 * provider and returns whatever RewardsModule.provideIdentityStore makes of it.
 */
package app.di.providers;

import javax.inject.Provider;

import app.factory.core.FavouritesService;
import app.factory.core.FavouritesServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseFactory implements Factory<FavouritesService> {
  private final Provider<FavouritesServiceImpl> provider;

  public DatabaseFactory(Provider<FavouritesServiceImpl> provider) {
    this.provider = provider;
  }

  @Override
  public FavouritesService get() {
    return provide(provider.get());
  }

  public static DatabaseFactory create(Provider<FavouritesServiceImpl> provider) {
    return new DatabaseFactory(provider);
  }

  public static FavouritesService provide(FavouritesServiceImpl instance) {
    // A null from provideIdentityStore is turned into a NullPointerException here by Dagger's
    // checkNotNullFromProvides, before any caller sees it.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideIdentityStore(instance));
  }
}
