/*
 * Builds MealsWarningTracker objects from an AnalyticsTracker and a ScreenViewTracker. The
 * same-named factory in app.domain.factories takes ScreenViewTracker first; here it is the second
 * dependency, so get and newInstance pass the analytics tracker first. Each get call reads both
 * providers and constructs a new tracker.
 */
package app.meals3;

import analytics.tracking2.ScreenViewTracker;

import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TwoDependencyFactory implements Factory<MealsWarningTracker> {
  private final Provider<AnalyticsTracker> firstProvider;

  private final Provider<ScreenViewTracker> secondProvider;

  public TwoDependencyFactory(Provider<AnalyticsTracker> firstProvider,
      Provider<ScreenViewTracker> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public MealsWarningTracker get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TwoDependencyFactory create(Provider<AnalyticsTracker> firstProvider,
      Provider<ScreenViewTracker> secondProvider) {
    return new TwoDependencyFactory(firstProvider, secondProvider);
  }

  public static MealsWarningTracker newInstance(AnalyticsTracker analyticsTracker,
      ScreenViewTracker screenTracker) {
    return new MealsWarningTracker(analyticsTracker, screenTracker);
  }
}
