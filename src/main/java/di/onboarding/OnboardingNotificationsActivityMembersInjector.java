/*
 * Sets the viewModelFactory field of an OnboardingNotificationsActivity that already exists,
 * instead of constructing the activity. injectMembers reads the stored ViewModelProvider.Factory
 * provider once per call and passes the result to the static injectActivity. That method can also
 * be called directly with a factory already in hand.
 */
package di.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnboardingNotificationsActivityMembersInjector implements MembersInjector<OnboardingNotificationsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OnboardingNotificationsActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OnboardingNotificationsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OnboardingNotificationsActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OnboardingNotificationsActivity instance) {
        injectActivity(instance, viewModelFactoryProvider.get());
    }

    public static void injectActivity(
            OnboardingNotificationsActivity instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        // This is a plain field assignment, so the activity's viewModelFactory must be accessible
        // from this class. Any value set earlier is overwritten.
        instance.viewModelFactory = viewModelFactory;
    }
}
