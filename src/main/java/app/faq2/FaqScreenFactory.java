package app.faq2;

import javax.inject.Provider;

import app.core.mvp.RxHelperFactory;
import app.faq.FaqAnalyticsListener;
import v60.d_2;

/**
 * Factory for FaqAnswerPresenter. configProvider supplies the RxHelperFactory and trackerProvider
 * the FaqAnalyticsListener.
 */
public final class FaqScreenFactory implements d_2<FaqAnswerPresenter> {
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
    return new FaqAnswerPresenter(config, tracker);
  }

  @Override
  public FaqAnswerPresenter get() {
    // A new presenter is built per call, and both providers are resolved each time.
    return newInstance(configProvider.get(), trackerProvider.get());
  }
}
