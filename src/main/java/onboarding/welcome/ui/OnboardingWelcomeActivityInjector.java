/*
 * Sets the viewModelFactory field of an OnboardingWelcomeActivity to a supplied
 * ViewModelProvider.Factory through the static injectFactory(). Calling the instance method
 * injectMembers() always throws UnsupportedOperationException.
 */
package onboarding.welcome.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity;

import dagger.MembersInjector;

public final class OnboardingWelcomeActivityInjector implements MembersInjector<OnboardingWelcomeActivity> {

  public static void injectFactory(OnboardingWelcomeActivity instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  // Members are injected only through the static inject method.
  @Override
  public void injectMembers(OnboardingWelcomeActivity instance) {
    throw new UnsupportedOperationException();
  }
}
