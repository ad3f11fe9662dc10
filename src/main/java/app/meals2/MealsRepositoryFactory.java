/*
 * Produces the DomainAndUiContracts binding by delegating to MealsModule.provideMealsRepository
 * with a MealsStartupStep and a MealsNavigationProvider. get fetches both from their providers and
 * routes them through the static provideRepository, using the module instance given at
 * construction.
 */
package app.meals2;

import app.contract.DomainAndUiContracts;

import app.meals.deeplink.MealsNavigationProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MealsRepositoryFactory implements dagger.internal.Factory<DomainAndUiContracts> {
  private final MealsModule module;

  private final Provider<MealsStartupStep> dataSourceProvider;

  private final Provider<MealsNavigationProvider> configProvider;

  public MealsRepositoryFactory(
      MealsModule module,
      Provider<MealsStartupStep> dataSourceProvider,
      Provider<MealsNavigationProvider> configProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  public static DomainAndUiContracts provideRepository(
      MealsModule instance,
      MealsStartupStep dataSource,
      MealsNavigationProvider config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches whoever asked for the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMealsRepository(dataSource, config));
  }

  public static MealsRepositoryFactory create(
      MealsModule module,
      Provider<MealsStartupStep> dataSourceProvider,
      Provider<MealsNavigationProvider> configProvider) {
    return new MealsRepositoryFactory(module, dataSourceProvider, configProvider);
  }

  @Override
  public DomainAndUiContracts get() {
    return
        provideRepository(
            module,
            dataSourceProvider.get(),
            configProvider.get()
        );
  }
}
