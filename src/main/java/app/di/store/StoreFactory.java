/*
 * Supplies the PlacesSearchRepository interface by delegating to providePlacesRepository on the
 * PlacesModule singleton, passing a RemoteConfigProvider and a PlacesSearchRepositoryImpl. get()
 * reads both providers per call and forwards them to newInstance.
 */
package app.di.store;

import javax.inject.Provider;

import account.RemoteConfigProvider;
import app.location.PlacesSearchRepository;
import app.location.PlacesSearchRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<PlacesSearchRepository> {
  private final Provider<RemoteConfigProvider> storeProvider;

  /**
   * Supplies the concrete implementation, which the module receives alongside the config provider.
   */
  private final Provider<PlacesSearchRepositoryImpl> gatewayProvider;

  public StoreFactory(Provider<RemoteConfigProvider> storeProvider,
      Provider<PlacesSearchRepositoryImpl> gatewayProvider) {
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static StoreFactory create(Provider<RemoteConfigProvider> storeProvider,
      Provider<PlacesSearchRepositoryImpl> gatewayProvider) {
    return new StoreFactory(storeProvider, gatewayProvider);
  }

  /**
   * If providePlacesRepository returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of returning null.
   */
  public static PlacesSearchRepository newInstance(RemoteConfigProvider store,
      PlacesSearchRepositoryImpl gateway) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, and get() returns whatever that yields.
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesRepository(store, gateway));
  }

  @Override
  public PlacesSearchRepository get() {
    return newInstance(storeProvider.get(), gatewayProvider.get());
  }
}
