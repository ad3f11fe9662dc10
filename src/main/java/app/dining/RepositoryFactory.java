/*
 * Builds MembershipCardTracker objects for Dagger from eight injected providers. The constructor
 * and create only store the providers and call none of them. get calls each provider once and
 * hands the eight results to newInstance, which constructs the tracker. Every get therefore yields
 * a new tracker. The dependencies inside it are whatever the providers return on that particular
 * call.
 */
package app.dining;

import analytics4.AnalyticsTracker;
import analytics5.Clock;
import analytics.tracking2.ScreenViewTracker;
import app.comparison2.VisitIdStore;
import app.core2.LocationProvider;
import app.core2.UniqueIdProvider;
import app.di.modules.SwrveEventTracker;
import app.di.viewmodel.VisitTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Because it implements Dagger's Factory, which is a Provider, an instance can stand wherever a
 * Provider of MembershipCardTracker is expected.
 */
public final class RepositoryFactory implements Factory<MembershipCardTracker> {
  /**
   * Despite its name, this field holds the AnalyticsTracker provider, and its value fills the
   * tracker's first constructor argument.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<SwrveEventTracker> swrveEventTrackerProvider;

  private final Provider<VisitTracker> visitTrackerProvider;

  private final Provider<VisitIdStore> visitIdStoreProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UniqueIdProvider> uniqueIdProviderProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  public RepositoryFactory(Provider<AnalyticsTracker> sessionProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<SwrveEventTracker> swrveEventTrackerProvider,
      Provider<VisitTracker> visitTrackerProvider, Provider<VisitIdStore> visitIdStoreProvider,
      Provider<Clock> clockProvider, Provider<UniqueIdProvider> uniqueIdProviderProvider,
      Provider<LocationProvider> locationProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.swrveEventTrackerProvider = swrveEventTrackerProvider;
    this.visitTrackerProvider = visitTrackerProvider;
    this.visitIdStoreProvider = visitIdStoreProvider;
    this.clockProvider = clockProvider;
    this.uniqueIdProviderProvider = uniqueIdProviderProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * Gives the same result as the public constructor; the providers are kept as given, so a
   * provider that fails is only noticed when get runs.
   */
  public static RepositoryFactory create(Provider<AnalyticsTracker> sessionProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<SwrveEventTracker> swrveEventTrackerProvider,
      Provider<VisitTracker> visitTrackerProvider, Provider<VisitIdStore> visitIdStoreProvider,
      Provider<Clock> clockProvider, Provider<UniqueIdProvider> uniqueIdProviderProvider,
      Provider<LocationProvider> locationProviderProvider) {
    return new RepositoryFactory(sessionProvider, screenViewTrackerProvider, swrveEventTrackerProvider, visitTrackerProvider, visitIdStoreProvider, clockProvider, uniqueIdProviderProvider, locationProviderProvider);
  }

  /**
   * Builds a tracker from values that are already resolved, so a caller holding the eight
   * dependencies needs no providers; the arguments pass straight through in constructor order.
   */
  public static MembershipCardTracker newInstance(AnalyticsTracker analyticsTracker,
      ScreenViewTracker screenViewTracker, SwrveEventTracker swrveEventTracker,
      VisitTracker visitTracker, VisitIdStore visitIdStore, Clock clock,
      UniqueIdProvider uniqueIdProvider, LocationProvider locationProvider) {
    return new MembershipCardTracker(analyticsTracker, screenViewTracker, swrveEventTracker, visitTracker, visitIdStore, clock, uniqueIdProvider, locationProvider);
  }

  @Override
  public MembershipCardTracker get() {
    // Java evaluates these arguments left to right, so the providers run in the listed order, and
    // one that throws stops the call before any later provider is reached.
    return newInstance(sessionProvider.get(), screenViewTrackerProvider.get(), swrveEventTrackerProvider.get(), visitTrackerProvider.get(), visitIdStoreProvider.get(), clockProvider.get(), uniqueIdProviderProvider.get(), locationProviderProvider.get());
  }
}
