/*
 * Fills the viewModelFactory field of a WebOAuthLauncherActivity. injectMembers takes one
 * ViewModelProvider.Factory from the stored Provider and writes it through injectViewModelFactory.
 * The activity must already be constructed, and the field is set only when one of those two
 * methods runs.
 */
package app.webauth;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebOAuthLauncherActivityInjector implements MembersInjector<WebOAuthLauncherActivity> {
    @Override
    public void injectMembers(WebOAuthLauncherActivity instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * The constructor is private, so create() is the only way to obtain an injector.
     */
    private WebOAuthLauncherActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<WebOAuthLauncherActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new WebOAuthLauncherActivityInjector(viewModelFactory);
    }

    public static void injectViewModelFactory(WebOAuthLauncherActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        // The field is assigned from another package, so the Java access rules require it to be
        // public on the activity.
        instance.viewModelFactory = viewModelFactory;
    }
}
