/*
 * Assigns a ViewModelProvider.Factory to a WelcomeActivity's viewModelFactory field through the
 * static injectViewModelFactory method. The activity lives in another package, so that field has
 * to be public for this write to compile.
 */
package app.welcome.members;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.welcome.WelcomeActivity;

import dagger.MembersInjector;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {

    public static void injectViewModelFactory(
            WelcomeActivity instance,
            ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    // The field is set through the static injectFactory method.
    @Override
    public void injectMembers(WelcomeActivity instance) {
    }
}
