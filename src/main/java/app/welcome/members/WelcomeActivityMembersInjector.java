package app.welcome.members;

import androidx.lifecycle.v0_2;

import com.talmetec.core.feature.welcome.WelcomeActivity;

import dagger.MembersInjector;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {

    public static void injectFactory(
            WelcomeActivity instance,
            v0_2.b_2 factory) {
        // Plain assignment that replaces any earlier value. injectMembers does nothing, so without
        // this call the field stays unset.
        instance.viewModelFactoryField = factory;
    }

    // The field is set through the static injectFactory method.
    @Override
    public void injectMembers(WelcomeActivity instance) {
    }
}
