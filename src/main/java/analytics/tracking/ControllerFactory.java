/*
 * Supplies TrackingDependencies objects: get() pulls one value from each of the three providers
 * held in fields and passes them to newInstance. newInstance only calls the TrackingDependencies
 * constructor, in client, scheduler, mapper order.
 */
package analytics.tracking;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;
import app.di.modules.SwrveEventTracker;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory<TrackingDependencies> {
  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<SwrveEventTracker> schedulerProvider;

  private final Provider<ScreenViewTracker> mapperProvider;

  public ControllerFactory(Provider<AnalyticsTracker> clientProvider,
      Provider<SwrveEventTracker> schedulerProvider, Provider<ScreenViewTracker> mapperProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ControllerFactory create(Provider<AnalyticsTracker> clientProvider,
      Provider<SwrveEventTracker> schedulerProvider, Provider<ScreenViewTracker> mapperProvider) {
    return new ControllerFactory(clientProvider, schedulerProvider, mapperProvider);
  }

  /**
   * Static, so a caller that already holds the three objects can build one without going through
   * providers.
   */
  public static TrackingDependencies newInstance(AnalyticsTracker client, SwrveEventTracker scheduler,
      ScreenViewTracker mapper) {
    return new TrackingDependencies(client, scheduler, mapper);
  }

  @Override
  public TrackingDependencies get() {
    // A new TrackingDependencies is constructed on every call; nothing here keeps an instance
    // between calls.
    return newInstance(clientProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
