/*
 * Creates a StartupController and defers three of its four dependencies. AnalyticsLoadedTracker,
 * AppUserAnalytics and AbTestInitialiser arrive as Dagger Lazy wrappers, while the
 * StartupStepLogger is taken from its provider at once.
 */
package app.core.wiring;

import app.analytics.AnalyticsLoadedTracker;
import app.consent4.AbTestInitialiser;
import app.domain.factories.StartupStepLogger;
import app.inject.offers.AppUserAnalytics;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LazyBundleFactory implements Factory<StartupController> {
  private final Provider<AnalyticsLoadedTracker> apiProvider;

  private final Provider<AppUserAnalytics> cacheProvider;

  private final Provider<AbTestInitialiser> prefsProvider;

  private final Provider<StartupStepLogger> repoProvider;

  public LazyBundleFactory(Provider<AnalyticsLoadedTracker> apiProvider,
      Provider<AppUserAnalytics> cacheProvider, Provider<AbTestInitialiser> prefsProvider,
      Provider<StartupStepLogger> repoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
  }

  public static LazyBundleFactory create(Provider<AnalyticsLoadedTracker> apiProvider,
      Provider<AppUserAnalytics> cacheProvider, Provider<AbTestInitialiser> prefsProvider,
      Provider<StartupStepLogger> repoProvider) {
    return new LazyBundleFactory(apiProvider, cacheProvider, prefsProvider, repoProvider);
  }

  /**
   * The parameter order matches the StartupController constructor: the three Lazy values first,
   * then the logger as a plain object.
   */
  public static StartupController newInstance(Lazy<AnalyticsLoadedTracker> api,
      Lazy<AppUserAnalytics> cache, Lazy<AbTestInitialiser> prefs, StartupStepLogger repo) {
    return new StartupController(api, cache, prefs, repo);
  }

  @Override
  public StartupController get() {
    // Only repoProvider is called right away, so a failure building the logger surfaces here. Each
    // DoubleCheck wrapper calls its provider on first use and caches the result, so failures in
    // those three dependencies appear later, when the controller first reads them.
    return newInstance(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(cacheProvider), DoubleCheck.lazy(prefsProvider), repoProvider.get());
  }
}
