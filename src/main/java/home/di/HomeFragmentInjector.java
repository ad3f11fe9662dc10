/*
 * Gives a HomeFragment a ViewModelProvider.Factory by setting its viewModelFactory field from a
 * provider.
 */
package home.di;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.home.ui.HomeFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Fetched at once, with one provider call per injection; injecting the same fragment again
        // replaces the stored factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelProvider.Factory viewModelFactory) {
        // There is no null check, so a null from the provider is stored as it is.
        homeFragment.viewModelFactory = viewModelFactory;
    }
}
