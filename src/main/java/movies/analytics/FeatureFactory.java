/*
 * Wraps an AnalyticsTracker in a MoviesAnalyticsTrackerImpl. get() fetches the tracker from the
 * provider each time, and newInstance builds the wrapper from one already in hand.
 */
package movies.analytics;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<MoviesAnalyticsTrackerImpl> {
  /**
   * Read once per get(), so a provider that returns new trackers gives each
   * MoviesAnalyticsTrackerImpl its own.
   */
  private final Provider<AnalyticsTracker> serviceProvider;

  public FeatureFactory(Provider<AnalyticsTracker> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static FeatureFactory create(Provider<AnalyticsTracker> serviceProvider) {
    return new FeatureFactory(serviceProvider);
  }

  public static MoviesAnalyticsTrackerImpl newInstance(AnalyticsTracker analyticsTracker) {
    return new MoviesAnalyticsTrackerImpl(analyticsTracker);
  }

  @Override
  public MoviesAnalyticsTrackerImpl get() {
    return newInstance(serviceProvider.get());
  }
}
