/*
 * Assembles a MealsStartupStep from eight dependencies. Five of them (remote config, auth,
 * restaurant update handling, restaurant service and the QR code repository) reach the step as
 * dagger Lazy wrappers, so building the step does not build them. The logger, scheduler provider
 * and legacy schema remover are fetched eagerly in get. newInstance takes the prepared values in
 * the order of the MealsStartupStep constructor and forwards them unchanged.
 */
package app.meals2;

import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover;

import dagger.Lazy;

import app.data.injection.RestaurantUpdateHandler;

import concurrency.SchedulerProvider;

import app.domain.factories.StartupStepLogger;

import javax.inject.Provider;

import rewards.qrcode.QrCodeRepository;

import app.restaurants.RestaurantService;

import account.AuthRepository;
import account.RemoteConfigProvider;

public final class MealsSetupFactory implements dagger.internal.Factory<MealsStartupStep> {
  /**
   * The field names do not describe the provided types; for example, databaseProvider supplies a
   * RemoteConfigProvider. Go by the generic type and the parameter position, not the name, when
   * rewiring.
   */
  private final Provider<RemoteConfigProvider> databaseProvider;

  private final Provider<AuthRepository> cacheProvider;

  private final Provider<RestaurantUpdateHandler> serviceProvider;

  private final Provider<RestaurantService> repositoryProvider;

  private final Provider<QrCodeRepository> syncProvider;

  private final Provider<StartupStepLogger> clockProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<LegacyMealsDatabaseSchemaRemover> removerProvider;

  public MealsSetupFactory(
      Provider<RemoteConfigProvider> databaseProvider,
      Provider<AuthRepository> cacheProvider,
      Provider<RestaurantUpdateHandler> serviceProvider,
      Provider<RestaurantService> repositoryProvider,
      Provider<QrCodeRepository> syncProvider,
      Provider<StartupStepLogger> clockProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<LegacyMealsDatabaseSchemaRemover> removerProvider) {
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.removerProvider = removerProvider;
  }

  public static MealsSetupFactory create(
      Provider<RemoteConfigProvider> databaseProvider,
      Provider<AuthRepository> cacheProvider,
      Provider<RestaurantUpdateHandler> serviceProvider,
      Provider<RestaurantService> repositoryProvider,
      Provider<QrCodeRepository> syncProvider,
      Provider<StartupStepLogger> clockProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<LegacyMealsDatabaseSchemaRemover> removerProvider) {
    return new MealsSetupFactory(databaseProvider, cacheProvider, serviceProvider, repositoryProvider, syncProvider, clockProvider, preferencesProvider, removerProvider);
  }

  public static MealsStartupStep newInstance(
      Lazy<RemoteConfigProvider> database,
      Lazy<AuthRepository> cache,
      Lazy<RestaurantUpdateHandler> service,
      Lazy<RestaurantService> repository,
      Lazy<QrCodeRepository> sync,
      StartupStepLogger clock,
      SchedulerProvider preferences,
      LegacyMealsDatabaseSchemaRemover remover) {
    return new MealsStartupStep(database, cache, service, repository, sync, clock, preferences, remover);
  }

  @Override
  public MealsStartupStep get() {
    return
        newInstance(
            dagger.internal.DoubleCheck.lazy(databaseProvider),
            dagger.internal.DoubleCheck.lazy(cacheProvider),
            dagger.internal.DoubleCheck.lazy(serviceProvider),
            dagger.internal.DoubleCheck.lazy(repositoryProvider),
            dagger.internal.DoubleCheck.lazy(syncProvider),
            clockProvider.get(),
            preferencesProvider.get(),
            removerProvider.get()
        );
  }
}
