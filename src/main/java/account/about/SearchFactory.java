/*
 * Builds AboutActionsImpl instances for Dagger from three tracker providers. create only wraps the
 * providers. Each get call resolves all three and passes the values to provide, which calls the
 * constructor, so every get returns a new instance.
 */
package account.about;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;
import app.di.modules.SwrveEventTracker;

import dagger.internal.Factory;

public final class SearchFactory implements Factory<AboutActionsImpl> {
  private final Provider<AnalyticsTracker> firstProvider;

  private final Provider<ScreenViewTracker> secondProvider;

  private final Provider<SwrveEventTracker> thirdProvider;

  public SearchFactory(Provider<AnalyticsTracker> firstProvider,
      Provider<ScreenViewTracker> secondProvider, Provider<SwrveEventTracker> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SearchFactory create(Provider<AnalyticsTracker> firstProvider,
      Provider<ScreenViewTracker> secondProvider, Provider<SwrveEventTracker> thirdProvider) {
    return new SearchFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point usable without a factory instance; the arguments reach the constructor in
   * the same order they arrive.
   */
  public static AboutActionsImpl provide(AnalyticsTracker firstProvider,
      ScreenViewTracker secondProvider, SwrveEventTracker thirdProvider) {
    return new AboutActionsImpl(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public AboutActionsImpl get() {
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
