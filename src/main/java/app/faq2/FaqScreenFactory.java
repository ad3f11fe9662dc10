/*
 * Dagger factory that builds a FaqAnswerPresenter from an RxHelperFactory and a
 * FaqAnalyticsListener. get reads both providers each time and passes them through newInstance, so
 * each call yields a new presenter.
 */
package app.faq2;

import javax.inject.Provider;

import app.core.mvp.RxHelperFactory;
import app.faq.FaqAnalyticsListener;
import dagger.internal.Factory;

public final class FaqScreenFactory implements Factory<FaqAnswerPresenter> {
  private final Provider<RxHelperFactory> configProvider;

  private final Provider<FaqAnalyticsListener> trackerProvider;

  public FaqScreenFactory(Provider<RxHelperFactory> configProvider,
      Provider<FaqAnalyticsListener> trackerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static FaqScreenFactory create(Provider<RxHelperFactory> configProvider,
      Provider<FaqAnalyticsListener> trackerProvider) {
    return new FaqScreenFactory(configProvider, trackerProvider);
  }

  public static FaqAnswerPresenter newInstance(RxHelperFactory config,
      FaqAnalyticsListener tracker) {
    // Argument order follows the FaqAnswerPresenter constructor: config first, then tracker.
    return new FaqAnswerPresenter(config, tracker);
  }

  @Override
  public FaqAnswerPresenter get() {
    return newInstance(configProvider.get(), trackerProvider.get());
  }
}
