/*
 * Builds AccountPushNotificationsTracker objects for dependency injection. get takes a
 * ScreenViewTracker and then an AnalyticsTracker from the two providers and hands them to
 * newInstance, which calls the tracker's constructor. create is a static wrapper around the
 * constructor.
 */
package account.pushnotifications;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<AccountPushNotificationsTracker> {
  private final Provider<ScreenViewTracker> firstProvider;

  private final Provider<AnalyticsTracker> secondProvider;

  public StorageFactory(Provider<ScreenViewTracker> firstProvider,
      Provider<AnalyticsTracker> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AccountPushNotificationsTracker get() {
    // Each call asks both providers again and builds a new tracker, so this factory keeps no
    // instance of its own.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static StorageFactory create(Provider<ScreenViewTracker> firstProvider,
      Provider<AnalyticsTracker> secondProvider) {
    return new StorageFactory(firstProvider, secondProvider);
  }

  public static AccountPushNotificationsTracker newInstance(ScreenViewTracker analyticsManager,
      AnalyticsTracker analyticsTracker) {
    return new AccountPushNotificationsTracker(analyticsManager, analyticsTracker);
  }
}
