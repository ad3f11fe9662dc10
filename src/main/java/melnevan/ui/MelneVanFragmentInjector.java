/*
 * Sets the view model factory field of a MelneVanFragment from a provider. create wraps the
 * provider, and injectMembers fetches one factory per call and passes it to
 * injectViewModelFactory.
 */
package melnevan.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MelneVanFragmentInjector implements MembersInjector<MelneVanFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MelneVanFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MelneVanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MelneVanFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MelneVanFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(MelneVanFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // The field is assigned directly from another package, so viewModelFactory must be public
        // on the fragment. It holds no factory until this runs.
        fragment.viewModelFactory = viewModelFactory;
    }

}
