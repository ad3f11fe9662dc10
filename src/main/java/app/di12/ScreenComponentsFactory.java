/*
 * Dagger factory for HomeViewModel, which takes eight dependencies: a DispatcherProvider, a
 * ProductJourneyRouter, a ProductListRepository, an AuthRepository, CompareEvents, an
 * ErrorMessageProvider, a StringResolver and a SignOutInProgressChecker. create and the
 * constructor only store the providers, and nothing is resolved until get. get reads all eight and
 * calls newInstance, so every get returns a new HomeViewModel. Match providers by type and
 * position; constructor arguments, fields and HomeViewModel parameters share one order.
 */
package app.di12;

import javax.inject.Provider;

import app.analytics.compare.CompareEvents;
import app.core.mvp.SignOutInProgressChecker;
import app.alnotix.ProductJourneyRouter;
import app.productlist.ProductListRepository;
import concurrency.DispatcherProvider;
import analytics5.StringResolver;
import account.AuthRepository;
import dagger.internal.Factory;

public final class ScreenComponentsFactory implements Factory<HomeViewModel> {
  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<ProductJourneyRouter> navigatorProvider;

  private final Provider<ProductListRepository> eventTrackerProvider;

  private final Provider<AuthRepository> preferencesProvider;

  private final Provider<CompareEvents> resourceProvider;

  private final Provider<ErrorMessageProvider> storageProvider;

  private final Provider<StringResolver> rewardsProvider;

  private final Provider<SignOutInProgressChecker> analyticsProvider;

  public ScreenComponentsFactory(Provider<DispatcherProvider> sessionProvider,
      Provider<ProductJourneyRouter> navigatorProvider,
      Provider<ProductListRepository> eventTrackerProvider,
      Provider<AuthRepository> preferencesProvider, Provider<CompareEvents> resourceProvider,
      Provider<ErrorMessageProvider> storageProvider, Provider<StringResolver> rewardsProvider,
      Provider<SignOutInProgressChecker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProvider = resourceProvider;
    this.storageProvider = storageProvider;
    this.rewardsProvider = rewardsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ScreenComponentsFactory create(Provider<DispatcherProvider> sessionProvider,
      Provider<ProductJourneyRouter> navigatorProvider,
      Provider<ProductListRepository> eventTrackerProvider,
      Provider<AuthRepository> preferencesProvider, Provider<CompareEvents> resourceProvider,
      Provider<ErrorMessageProvider> storageProvider, Provider<StringResolver> rewardsProvider,
      Provider<SignOutInProgressChecker> analyticsProvider) {
    return new ScreenComponentsFactory(sessionProvider, navigatorProvider, eventTrackerProvider, preferencesProvider, resourceProvider, storageProvider, rewardsProvider, analyticsProvider);
  }

  public static HomeViewModel newInstance(DispatcherProvider session,
      ProductJourneyRouter navigator, ProductListRepository eventTracker, AuthRepository preferences,
      CompareEvents resource, ErrorMessageProvider storage, StringResolver rewards,
      SignOutInProgressChecker analytics) {
    // Argument order must match the HomeViewModel constructor; all eight types differ, so a
    // mismatch shows up as a compile error.
    return new HomeViewModel(session, navigator, eventTracker, preferences, resource, storage, rewards, analytics);
  }

  @Override
  public HomeViewModel get() {
    // Each provider is read once per call, left to right in constructor order; a Provider that is
    // not scoped may hand out a new dependency each time.
    return newInstance(sessionProvider.get(), navigatorProvider.get(), eventTrackerProvider.get(), preferencesProvider.get(), resourceProvider.get(), storageProvider.get(), rewardsProvider.get(), analyticsProvider.get());
  }
}
