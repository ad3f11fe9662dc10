/*
 * Builds the HomeCardsProvider from eleven dependencies, each read from its own Provider. Six of
 * them are types that the other factories in this package build: ContentRepositoryHolder,
 * RewardsUseCases, UserAttributeTracker, FavouriteCinemasFetcher, RewardsRepositoryHolder and
 * TopFilmsUseCase. The constructor and create() only store the providers. get() resolves every
 * provider and forwards the results through newInstance to the constructor, in the same positional
 * order.
 */
package app.tracking.membership;

import javax.inject.Provider;

import app.account4.AccountTypeProvider;
import app.cinema.rewards.NearestCinemasUseCase;
import app.movies.MoviesHomeAnalytics;
import account2.AccountRepository;
import account.AuthRepository;
import dagger.internal.Factory;

public final class RewardsPageFactory implements Factory<HomeCardsProvider> {
  /**
   * Supplies the ContentRepositoryHolder, the first HomeCardsProvider argument.
   */
  private final Provider<ContentRepositoryHolder> configProvider;

  /**
   * Supplies the RewardsUseCases, the second argument.
   */
  private final Provider<RewardsUseCases> defaultsProvider;

  /**
   * Supplies the AccountRepository, the third argument.
   */
  private final Provider<AccountRepository> viewModelProvider;

  /**
   * Supplies the UserAttributeTracker, the fourth argument.
   */
  private final Provider<UserAttributeTracker> hubProvider;

  /**
   * Supplies the NearestCinemasUseCase, the fifth argument.
   */
  private final Provider<NearestCinemasUseCase> eventBusProvider;

  /**
   * Supplies the FavouriteCinemasFetcher, the sixth argument.
   */
  private final Provider<FavouriteCinemasFetcher> screenProvider;

  /**
   * Supplies the MoviesHomeAnalytics, the seventh argument.
   */
  private final Provider<MoviesHomeAnalytics> storeProvider;

  private final Provider<AuthRepository> preferencesProvider;

  /**
   * Supplies the AccountTypeProvider, the ninth argument, after the AuthRepository.
   */
  private final Provider<AccountTypeProvider> resourcesProvider;

  /**
   * Supplies the RewardsRepositoryHolder, the tenth argument.
   */
  private final Provider<RewardsRepositoryHolder> trackerProvider;

  /**
   * Supplies the TopFilmsUseCase, the last argument.
   */
  private final Provider<TopFilmsUseCase> cardProvider;

  public RewardsPageFactory(Provider<ContentRepositoryHolder> configProvider,
      Provider<RewardsUseCases> defaultsProvider, Provider<AccountRepository> viewModelProvider,
      Provider<UserAttributeTracker> hubProvider, Provider<NearestCinemasUseCase> eventBusProvider,
      Provider<FavouriteCinemasFetcher> screenProvider, Provider<MoviesHomeAnalytics> storeProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<AccountTypeProvider> resourcesProvider,
      Provider<RewardsRepositoryHolder> trackerProvider, Provider<TopFilmsUseCase> cardProvider) {
    this.configProvider = configProvider;
    this.defaultsProvider = defaultsProvider;
    this.viewModelProvider = viewModelProvider;
    this.hubProvider = hubProvider;
    this.eventBusProvider = eventBusProvider;
    this.screenProvider = screenProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.cardProvider = cardProvider;
  }

  @Override
  public HomeCardsProvider get() {
    // All eleven providers are resolved anew on each call, so two calls can receive different
    // dependency instances unless the providers themselves share one.
    return newInstance(configProvider.get(), defaultsProvider.get(), viewModelProvider.get(), hubProvider.get(), eventBusProvider.get(), screenProvider.get(), storeProvider.get(), preferencesProvider.get(), resourcesProvider.get(), trackerProvider.get(), cardProvider.get());
  }

  public static RewardsPageFactory create(Provider<ContentRepositoryHolder> configProvider,
      Provider<RewardsUseCases> defaultsProvider, Provider<AccountRepository> viewModelProvider,
      Provider<UserAttributeTracker> hubProvider, Provider<NearestCinemasUseCase> eventBusProvider,
      Provider<FavouriteCinemasFetcher> screenProvider, Provider<MoviesHomeAnalytics> storeProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<AccountTypeProvider> resourcesProvider,
      Provider<RewardsRepositoryHolder> trackerProvider, Provider<TopFilmsUseCase> cardProvider) {
    return new RewardsPageFactory(configProvider, defaultsProvider, viewModelProvider, hubProvider, eventBusProvider, screenProvider, storeProvider, preferencesProvider, resourcesProvider, trackerProvider, cardProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks. A dependency added here must
   * take the same position as in get() and in the constructor.
   */
  public static HomeCardsProvider newInstance(ContentRepositoryHolder config,
      RewardsUseCases defaults, AccountRepository viewModel, UserAttributeTracker hub,
      NearestCinemasUseCase eventBus, FavouriteCinemasFetcher screen, MoviesHomeAnalytics store,
      AuthRepository preferences, AccountTypeProvider resources,
      RewardsRepositoryHolder tracker, TopFilmsUseCase card) {
    return new HomeCardsProvider(config, defaults, viewModel, hub, eventBus, screen, store, preferences, resources, tracker, card);
  }
}
