package di.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity;

import dagger.MembersInjector;

public final class OnboardingNotificationsActivityMembersInjector implements MembersInjector<OnboardingNotificationsActivity> {
    /**
     * Plain field assignment. viewModelFactory on OnboardingNotificationsActivity must stay public
     * because the activity lives in another package.
     */
    public static void injectActivity(
            OnboardingNotificationsActivity instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
