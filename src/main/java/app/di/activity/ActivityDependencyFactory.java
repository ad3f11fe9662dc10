/*
 * Builds an AccountNavigatorImpl by reading the Activity and CoreNavigator providers in get() and
 * passing both to the static newInstance. newInstance calls the constructor with the activity
 * first.
 */
package app.di.activity;

import android.app.Activity;

import javax.inject.Provider;

import app.navigation2.CoreNavigator;
import dagger.internal.Factory;

public final class ActivityDependencyFactory implements Factory<AccountNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<CoreNavigator> navigatorProvider;

  public ActivityDependencyFactory(Provider<Activity> activityProvider,
      Provider<CoreNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ActivityDependencyFactory create(Provider<Activity> activityProvider,
      Provider<CoreNavigator> navigatorProvider) {
    return new ActivityDependencyFactory(activityProvider, navigatorProvider);
  }

  public static AccountNavigatorImpl newInstance(Activity activity, CoreNavigator navigator) {
    return new AccountNavigatorImpl(activity, navigator);
  }

  @Override
  public AccountNavigatorImpl get() {
    // Both providers are read again on each call, so every call constructs a new
    // AccountNavigatorImpl.
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }
}
