/*
 * Builds LicencesViewModel objects from a DispatcherProvider, a LoadLicensedLibrariesUseCase, a
 * CoreNavigator, AboutLicensesAnalytics and a SignOutInProgressChecker. The constructor or
 * create() keeps one provider for each. get() resolves them and passes the values to
 * provideTracker, which calls the view model's constructor directly. No instance is kept, so every
 * get() gives a new view model.
 */
package app.inject.tracking;

import javax.inject.Provider;

import app.session.client.AboutLicensesAnalytics;

import concurrency.DispatcherProvider;

import dagger.internal.Factory;

import app.account4.LoadLicensedLibrariesUseCase;

import app.navigation2.CoreNavigator;

import app.core.mvp.SignOutInProgressChecker;

public final class TrackerFactory implements Factory<LicencesViewModel> {
  private final Provider<DispatcherProvider> serviceProvider;

  private final Provider<LoadLicensedLibrariesUseCase> eventProvider;

  /**
   * Field names do not describe their types: sessionProvider supplies the CoreNavigator,
   * identityProvider the analytics object and consentProvider the sign-out checker.
   */
  private final Provider<CoreNavigator> sessionProvider;

  private final Provider<AboutLicensesAnalytics> identityProvider;

  private final Provider<SignOutInProgressChecker> consentProvider;

  public TrackerFactory(Provider<DispatcherProvider> serviceProvider,
      Provider<LoadLicensedLibrariesUseCase> eventProvider,
      Provider<CoreNavigator> sessionProvider, Provider<AboutLicensesAnalytics> identityProvider,
      Provider<SignOutInProgressChecker> consentProvider) {
    this.serviceProvider = serviceProvider;
    this.eventProvider = eventProvider;
    this.sessionProvider = sessionProvider;
    this.identityProvider = identityProvider;
    this.consentProvider = consentProvider;
  }

  public static TrackerFactory create(Provider<DispatcherProvider> serviceProvider,
      Provider<LoadLicensedLibrariesUseCase> eventProvider,
      Provider<CoreNavigator> sessionProvider, Provider<AboutLicensesAnalytics> identityProvider,
      Provider<SignOutInProgressChecker> consentProvider) {
    return new TrackerFactory(serviceProvider, eventProvider, sessionProvider, identityProvider, consentProvider);
  }

  /**
   * Arguments go to the LicencesViewModel constructor by position. Keep this order in step with
   * that constructor: DispatcherProvider, use case, navigator, AboutLicensesAnalytics, then
   * SignOutInProgressChecker.
   */
  public static LicencesViewModel provideTracker(DispatcherProvider service,
      LoadLicensedLibrariesUseCase event, CoreNavigator session, AboutLicensesAnalytics identity,
      SignOutInProgressChecker consent) {
    return new LicencesViewModel(service, event, session, identity, consent);
  }

  @Override
  public LicencesViewModel get() {
    // Providers are asked left to right in constructor order. Each one is asked again on every
    // call, so the view model receives whatever each provider returns at that moment.
    return provideTracker(serviceProvider.get(), eventProvider.get(), sessionProvider.get(), identityProvider.get(), consentProvider.get());
  }
}
