/*
 * Builds an AnalyticsLogger from three dependencies: the FirebaseAnalytics instance, an
 * AnalyticsEventSender and a SecurityProviderStatusSource. The graph calls create once with their
 * providers. After that, each get() pulls a fresh value from every provider and passes the values
 * to newInstance, which runs the AnalyticsLogger constructor. The factory stores only the
 * providers, so any reuse of the values depends on how those providers are scoped.
 */
package analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import security.provider.SecurityProviderStatusSource;

public final class AnalyticsBundleFactory implements Factory<AnalyticsLogger> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AnalyticsEventSender> trackerProvider;

  private final Provider<SecurityProviderStatusSource> sessionProvider;

  public AnalyticsBundleFactory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsEventSender> trackerProvider,
      Provider<SecurityProviderStatusSource> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AnalyticsBundleFactory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsEventSender> trackerProvider,
      Provider<SecurityProviderStatusSource> sessionProvider) {
    return new AnalyticsBundleFactory(analyticsProvider, trackerProvider, sessionProvider);
  }

  /**
   * Lets callers that already hold the three objects build a logger directly; the arguments go to
   * the constructor in the same order, with the Firebase instance first.
   */
  public static AnalyticsLogger newInstance(FirebaseAnalytics analytics,
      AnalyticsEventSender tracker, SecurityProviderStatusSource session) {
    return new AnalyticsLogger(analytics, tracker, session);
  }

  @Override
  public AnalyticsLogger get() {
    return newInstance(analyticsProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
