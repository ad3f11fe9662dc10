/*
 * Fills the viewModelFactory field of a FeedbackFragment that already exists, rather than
 * constructing one. injectMembers reads the stored ViewModelProvider.Factory provider and hands
 * the result to the static injectFragment, which does the assignment.
 */
package app.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.account.feature.feedback.ui.FeedbackFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FeedbackFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FeedbackFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        injectFragment(instance, viewModelFactoryProvider.get());
    }

    public static void injectFragment(
            FeedbackFragment instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        // This is a plain field write, so viewModelFactory must be accessible from this class. It
        // overwrites any earlier value, and a repeated injection replaces it again.
        instance.viewModelFactory = viewModelFactory;
    }
}
