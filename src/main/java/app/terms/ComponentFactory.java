/*
 * Supplies TermsDialogTracker instances to Dagger from eight providers, among them analytics,
 * visit tracking, the application and auth repositories, app info, a clock and a unique id source.
 * The constructor and create only store the providers. get resolves all eight on every call and
 * passes them to newInstance, which constructs a new tracker each time.
 */
package app.terms;

import account.AuthRepository;
import analytics4.AnalyticsTracker;
import analytics5.Clock;
import app.comparison2.ApplicationRepository;
import app.comparison2.VisitIdStore;
import app.core.AppInfo;
import app.core2.UniqueIdProvider;
import app.di.viewmodel.VisitTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * As a Dagger Factory this is also a Provider, so it can be injected wherever a Provider of
 * TermsDialogTracker is needed.
 */
public final class ComponentFactory implements Factory<TermsDialogTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VisitTracker> visitTrackerProvider;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VisitIdStore> visitIdStoreProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UniqueIdProvider> uniqueIdProviderProvider;

  public ComponentFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VisitTracker> visitTrackerProvider, Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<VisitIdStore> visitIdStoreProvider,
      Provider<AppInfo> appInfoProvider, Provider<Clock> clockProvider,
      Provider<UniqueIdProvider> uniqueIdProviderProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.visitTrackerProvider = visitTrackerProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.visitIdStoreProvider = visitIdStoreProvider;
    this.appInfoProvider = appInfoProvider;
    this.clockProvider = clockProvider;
    this.uniqueIdProviderProvider = uniqueIdProviderProvider;
  }

  /**
   * Equivalent to calling the constructor; no provider runs here, so a dependency that cannot be
   * supplied surfaces only when get is called.
   */
  public static ComponentFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VisitTracker> visitTrackerProvider, Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<VisitIdStore> visitIdStoreProvider,
      Provider<AppInfo> appInfoProvider, Provider<Clock> clockProvider,
      Provider<UniqueIdProvider> uniqueIdProviderProvider) {
    return new ComponentFactory(analyticsTrackerProvider, visitTrackerProvider, applicationRepositoryProvider, authRepositoryProvider, visitIdStoreProvider, appInfoProvider, clockProvider, uniqueIdProviderProvider);
  }

  /**
   * Builds a tracker straight from resolved values, so a caller holding all eight dependencies
   * needs no providers; the arguments map one to one onto the TermsDialogTracker constructor.
   */
  public static TermsDialogTracker newInstance(AnalyticsTracker analyticsTracker, VisitTracker visitTracker, ApplicationRepository applicationRepository, AuthRepository authRepository, VisitIdStore visitIdStore, AppInfo appInfo, Clock clock, UniqueIdProvider uniqueIdProvider) {
    return new TermsDialogTracker(analyticsTracker, visitTracker, applicationRepository, authRepository, visitIdStore, appInfo, clock, uniqueIdProvider);
  }

  @Override
  public TermsDialogTracker get() {
    // Providers run in the listed order because Java evaluates arguments left to right; if one
    // throws, the later providers are not called and no tracker is built.
    return newInstance(analyticsTrackerProvider.get(), visitTrackerProvider.get(), applicationRepositoryProvider.get(), authRepositoryProvider.get(), visitIdStoreProvider.get(), appInfoProvider.get(), clockProvider.get(), uniqueIdProviderProvider.get());
  }
}
