/*
 * Creates an AnalyticsEventSender around the FirebaseAnalytics instance taken from its provider.
 * Each get() queries the provider again and builds a new sender, so no sender is shared between
 * calls unless the caller keeps it.
 */
package analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsEventSender> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsLoggerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsLoggerFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsLoggerFactory(analyticsProvider);
  }

  public static AnalyticsEventSender newInstance(FirebaseAnalytics analytics) {
    return new AnalyticsEventSender(analytics);
  }

  @Override
  public AnalyticsEventSender get() {
    return newInstance(analyticsProvider.get());
  }
}
