/*
 * Creates an offer-details tracker from an AnalyticsTracker and a ScreenViewTracker, both pulled
 * from their providers whenever get() runs, so each call returns a new tracker object.
 */
package app.di.viewmodels;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<TealiumOfferDetailsTracker> {
  private final Provider<AnalyticsTracker> repoProvider;

  private final Provider<ScreenViewTracker> managerProvider;

  public ViewModelFactory(Provider<AnalyticsTracker> repoProvider,
      Provider<ScreenViewTracker> managerProvider) {
    this.repoProvider = repoProvider;
    this.managerProvider = managerProvider;
  }

  public static ViewModelFactory create(Provider<AnalyticsTracker> repoProvider,
      Provider<ScreenViewTracker> managerProvider) {
    return new ViewModelFactory(repoProvider, managerProvider);
  }

  /**
   * A direct path for callers that already hold both trackers. The AnalyticsTracker goes first,
   * matching the tracker's constructor.
   */
  public static TealiumOfferDetailsTracker newInstance(AnalyticsTracker repo,
      ScreenViewTracker manager) {
    return new TealiumOfferDetailsTracker(repo, manager);
  }

  @Override
  public TealiumOfferDetailsTracker get() {
    return newInstance(repoProvider.get(), managerProvider.get());
  }
}
