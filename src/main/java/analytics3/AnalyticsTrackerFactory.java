/*
 * Supplies an EventAttributeSink by passing the provider's FirebaseAnalytics to
 * AnalyticsModule.INSTANCE.provideAnalyticsTracker rather than calling a constructor, once per
 * get().
 */
package analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.firebase.tracking.EventAttributeSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<EventAttributeSink> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider);
  }

  public static EventAttributeSink provideAnalyticsTracker(FirebaseAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // sink never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsTracker(analytics));
  }

  @Override
  public EventAttributeSink get() {
    return provideAnalyticsTracker(analyticsProvider.get());
  }
}
