package di.onboarding;

import androidx.lifecycle.v0_2;

import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity;

import dagger.MembersInjector;

public final class OnboardingNotificationsActivityMembersInjector implements MembersInjector<OnboardingNotificationsActivity> {
    /**
     * Plain field assignment. viewModelFactory on OnboardingNotificationsActivity must stay public
     * because the activity lives in another package.
     */
    public static void injectActivity(
            OnboardingNotificationsActivity instance,
            v0_2.b_2 viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
