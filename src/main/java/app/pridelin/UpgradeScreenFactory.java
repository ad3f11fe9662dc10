/*
 * Builds UpgradeAppPresenter instances for Dagger. The constructor and create only keep the four
 * providers. get resolves each of them on every call and forwards the values to newInstance, which
 * calls the presenter constructor, so no presenter is shared between calls.
 */
package app.pridelin;

import javax.inject.Provider;

import app.core.AppInfo;
import app.core.mvp.SignOutInProgressChecker;
import app.deprecation.DeprecationBannerActions;
import app.navigation2.CoreNavigator;
import dagger.internal.Factory;

/**
 * Factory for UpgradeAppPresenter. Its providers supply, in order, a CoreNavigator,
 * DeprecationBannerActions, AppInfo and a SignOutInProgressChecker.
 */
public final class UpgradeScreenFactory implements Factory<UpgradeAppPresenter> {
  private final Provider<CoreNavigator> screenModelProvider;

  private final Provider<DeprecationBannerActions> upgradeRepositoryProvider;

  private final Provider<AppInfo> upgradeTrackerProvider;

  private final Provider<SignOutInProgressChecker> analyticsProvider;

  public UpgradeScreenFactory(Provider<CoreNavigator> screenModelProvider,
      Provider<DeprecationBannerActions> upgradeRepositoryProvider,
      Provider<AppInfo> upgradeTrackerProvider,
      Provider<SignOutInProgressChecker> analyticsProvider) {
    this.screenModelProvider = screenModelProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.upgradeTrackerProvider = upgradeTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static UpgradeScreenFactory create(Provider<CoreNavigator> screenModelProvider,
      Provider<DeprecationBannerActions> upgradeRepositoryProvider,
      Provider<AppInfo> upgradeTrackerProvider,
      Provider<SignOutInProgressChecker> analyticsProvider) {
    return new UpgradeScreenFactory(screenModelProvider, upgradeRepositoryProvider, upgradeTrackerProvider, analyticsProvider);
  }

  public static UpgradeAppPresenter newInstance(CoreNavigator screenModel,
      DeprecationBannerActions upgradeRepository, AppInfo upgradeTracker,
      SignOutInProgressChecker analytics) {
    // Arguments pass through in the order received, matching the UpgradeAppPresenter constructor;
    // since all four types differ, a reordering shows up as a compile error.
    return new UpgradeAppPresenter(screenModel, upgradeRepository, upgradeTracker, analytics);
  }

  @Override
  public UpgradeAppPresenter get() {
    // Arguments are evaluated left to right, so any side effects of the providers' get run in the
    // order CoreNavigator, DeprecationBannerActions, AppInfo, SignOutInProgressChecker.
    return newInstance(screenModelProvider.get(), upgradeRepositoryProvider.get(), upgradeTrackerProvider.get(), analyticsProvider.get());
  }
}
