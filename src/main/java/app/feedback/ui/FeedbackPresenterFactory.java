/*
 * Builds FeedbackSubmittedViewModel objects from an AccountNavigator, an AccountSuccessAnalytics
 * and a SignOutInProgressChecker. get() resolves the three providers in that order and passes the
 * values to newInstance, which calls the constructor directly, so each get() returns a new view
 * model object.
 */
package app.feedback.ui;

import app.analytics2.AccountSuccessAnalytics;
import app.core.mvp.SignOutInProgressChecker;
import app.di.activity.AccountNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackPresenterFactory implements Factory<FeedbackSubmittedViewModel> {
  private final Provider<AccountNavigator> navigator;

  private final Provider<AccountSuccessAnalytics> analytics;

  private final Provider<SignOutInProgressChecker> signOutInProgressChecker;

  public FeedbackPresenterFactory(Provider<AccountNavigator> navigator,
      Provider<AccountSuccessAnalytics> analytics,
      Provider<SignOutInProgressChecker> signOutInProgressChecker) {
    this.navigator = navigator;
    this.analytics = analytics;
    this.signOutInProgressChecker = signOutInProgressChecker;
  }

  public static FeedbackPresenterFactory create(Provider<AccountNavigator> navigator,
      Provider<AccountSuccessAnalytics> analytics,
      Provider<SignOutInProgressChecker> signOutInProgressChecker) {
    return new FeedbackPresenterFactory(navigator, analytics, signOutInProgressChecker);
  }

  /**
   * Arguments map to the FeedbackSubmittedViewModel constructor by position and no provider is
   * consulted, so callers that already hold the three objects can build a view model without the
   * factory instance.
   */
  public static FeedbackSubmittedViewModel newInstance(AccountNavigator navigator,
      AccountSuccessAnalytics analytics, SignOutInProgressChecker signOutInProgressChecker) {
    return new FeedbackSubmittedViewModel(navigator, analytics, signOutInProgressChecker);
  }

  @Override
  public FeedbackSubmittedViewModel get() {
    return newInstance(navigator.get(), analytics.get(), signOutInProgressChecker.get());
  }
}
