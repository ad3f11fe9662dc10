/*
 * Builds a RestaurantSelectorTrackerImpl from an AnalyticsTracker, a ScreenViewTracker and the
 * tracker held in schedulerProvider. get() reads the three providers per call, and newInstance
 * forwards them to the constructor. The order here is client, mapper, scheduler. That differs from
 * the client, scheduler, mapper order ControllerFactory uses for TrackingDependencies, so
 * arguments cannot be copied between the two factories unchanged.
 */
package app.di.presenter;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;
import app.di.modules.SwrveEventTracker;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<RestaurantSelectorTrackerImpl> {
  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<ScreenViewTracker> mapperProvider;

  private final Provider<SwrveEventTracker> schedulerProvider;

  public PresenterFactory(Provider<AnalyticsTracker> clientProvider,
      Provider<ScreenViewTracker> mapperProvider, Provider<SwrveEventTracker> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PresenterFactory create(Provider<AnalyticsTracker> clientProvider,
      Provider<ScreenViewTracker> mapperProvider, Provider<SwrveEventTracker> schedulerProvider) {
    return new PresenterFactory(clientProvider, mapperProvider, schedulerProvider);
  }

  public static RestaurantSelectorTrackerImpl newInstance(AnalyticsTracker client,
      ScreenViewTracker mapper, SwrveEventTracker scheduler) {
    return new RestaurantSelectorTrackerImpl(client, mapper, scheduler);
  }

  @Override
  public RestaurantSelectorTrackerImpl get() {
    // Each call constructs a new tracker; nothing is cached.
    return newInstance(clientProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }
}
