/*
 * Sets the viewModelFactory field of a PreviousQuotesWidget that already exists, taking the
 * factory from the one stored provider each time injectMembers runs. The static injectActivity
 * does the assignment and can be used without the provider.
 */
package di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<PreviousQuotesWidget> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ProfileActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PreviousQuotesWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ProfileActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PreviousQuotesWidget instance) {
        injectActivity(instance, viewModelFactoryProvider.get());
    }

    public static void injectActivity(
            PreviousQuotesWidget instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        // PreviousQuotesWidget has no import, so it resolves within this package. The field is
        // overwritten on every injection.
        instance.viewModelFactory = viewModelFactory;
    }
}
