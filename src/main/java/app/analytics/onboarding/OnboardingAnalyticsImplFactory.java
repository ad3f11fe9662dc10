/*
 * Builds OnboardingAnalyticsImpl objects for Dagger's Factory contract from an analytics tracker
 * and a screen-view tracker. The constructor and create() only store the two providers. get()
 * pulls one value from each provider and hands both to newInstance, which calls the constructor
 * directly.
 */
package app.analytics.onboarding;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnboardingAnalyticsImplFactory implements Factory<OnboardingAnalyticsImpl> {
  /**
   * Source of the AnalyticsTracker passed as the first constructor argument; it is queried again
   * on every get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  public OnboardingAnalyticsImplFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public OnboardingAnalyticsImpl get() {
    // Each call builds a new OnboardingAnalyticsImpl. Whether the two trackers are shared between
    // instances depends on the bindings behind the providers, not on this factory.
    return newInstance(analyticsTrackerProvider.get(), screenViewTrackerProvider.get());
  }

  public static OnboardingAnalyticsImplFactory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new OnboardingAnalyticsImplFactory(analyticsTrackerProvider, screenViewTrackerProvider);
  }

  public static OnboardingAnalyticsImpl newInstance(AnalyticsTracker analyticsTracker,
      ScreenViewTracker screenViewTracker) {
    return new OnboardingAnalyticsImpl(analyticsTracker, screenViewTracker);
  }
}
