/*
 * Wires a DefaultOnboardingWelcomeViewModel from a CoreNavigator, an Analytics and a
 * SignOutInProgressChecker. get() draws one value from each stored provider and hands them to the
 * static newInstance, which can also be used on its own when the three parts are already built.
 */
package app.melremex;

import javax.inject.Provider;

import app.analytics.onboarding.Analytics;
import app.core.mvp.SignOutInProgressChecker;

import app.navigation2.CoreNavigator;

import dagger.internal.Factory;

/**
 * Produces a new DefaultOnboardingWelcomeViewModel on each get(), so two callers never share one through
 * this factory.
 */
public final class ServiceFactory implements Factory<DefaultOnboardingWelcomeViewModel> {
  private final Provider<CoreNavigator> repositoryProvider;

  private final Provider<Analytics> clientProvider;

  private final Provider<SignOutInProgressChecker> mapperProvider;

  /**
   * The three providers are stored unchecked; a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public ServiceFactory(Provider<CoreNavigator> repositoryProvider,
      Provider<Analytics> clientProvider,
      Provider<SignOutInProgressChecker> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ServiceFactory create(Provider<CoreNavigator> repositoryProvider,
      Provider<Analytics> clientProvider,
      Provider<SignOutInProgressChecker> mapperProvider) {
    return new ServiceFactory(repositoryProvider, clientProvider, mapperProvider);
  }

  public static DefaultOnboardingWelcomeViewModel newInstance(CoreNavigator coreNavigator,
      Analytics analytics, SignOutInProgressChecker signOutInProgressChecker) {
    return new DefaultOnboardingWelcomeViewModel(coreNavigator, analytics, signOutInProgressChecker);
  }

  @Override
  public DefaultOnboardingWelcomeViewModel get() {
    // Providers are called navigator first, then analytics, then the sign-out checker, matching
    // the view model's constructor order. An exception from one leaves the later ones uncalled.
    return newInstance(repositoryProvider.get(), clientProvider.get(), mapperProvider.get());
  }
}
