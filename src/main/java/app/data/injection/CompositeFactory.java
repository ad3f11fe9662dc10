/*
 * Builds a RestaurantUpdateHandler from three dependencies, a RestaurantService, a
 * MealsUpdateTracker and a StartupStepLogger, each held behind its own Provider. get() resolves
 * all three at call time and passes them to the static provide(), which constructs a new handler
 * on every call. create() and the constructor only store the providers, so nothing is resolved
 * until get() runs.
 */
package app.data.injection;

import javax.inject.Provider;

import app.domain.factories.StartupStepLogger;
import app.restaurants.MealsUpdateTracker;
import app.restaurants.RestaurantService;
import dagger.internal.Factory;

public final class CompositeFactory implements Factory<RestaurantUpdateHandler> {
  private final Provider<RestaurantService> repoProvider;

  private final Provider<MealsUpdateTracker> storeProvider;

  private final Provider<StartupStepLogger> helperProvider;

  public CompositeFactory(Provider<RestaurantService> repoProvider,
      Provider<MealsUpdateTracker> storeProvider, Provider<StartupStepLogger> helperProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
  }

  public static CompositeFactory create(Provider<RestaurantService> repoProvider,
      Provider<MealsUpdateTracker> storeProvider, Provider<StartupStepLogger> helperProvider) {
    return new CompositeFactory(repoProvider, storeProvider, helperProvider);
  }

  public static RestaurantUpdateHandler provide(RestaurantService repository,
      MealsUpdateTracker stateStore, StartupStepLogger logger) {
    return new RestaurantUpdateHandler(repository, stateStore, logger);
  }

  @Override
  public RestaurantUpdateHandler get() {
    // Arguments go positionally in the order repository, tracker, logger; reordering the fields or
    // provide()'s parameters must keep this call in step, and each provider is queried again on
    // every get().
    return provide(repoProvider.get(), storeProvider.get(), helperProvider.get());
  }
}
