package app.about.members;

import androidx.lifecycle.v0_2;

import com.talmetec.account.feature.about.AboutActivity;

import dagger.MembersInjector;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {

    public static void injectFactory(
            AboutActivity instance,
            v0_2.b_2 factory) {
        // Plain assignment that replaces any earlier value. injectMembers does nothing, so
        // skipping this call leaves the field unset.
        instance.viewModelFactory = factory;
    }

    // The field is set through the static injectFactory method.
    @Override
    public void injectMembers(AboutActivity instance) {
    }
}
