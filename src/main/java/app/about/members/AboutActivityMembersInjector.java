/*
 * Assigns a ViewModelProvider.Factory to an AboutActivity's viewModelFactory field through the
 * static injectFactory method; the activity lives in another package, so that field has to be
 * public for this write to compile.
 */
package app.about.members;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.account.feature.about.AboutActivity;

import dagger.MembersInjector;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {

    public static void injectFactory(
            AboutActivity instance,
            ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    // The field is set through the static injectFactory method.
    @Override
    public void injectMembers(AboutActivity instance) {
    }
}
