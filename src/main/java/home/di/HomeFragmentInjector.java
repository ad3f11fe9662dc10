package home.di;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.home.ui.HomeFragment;

import dagger.MembersInjector;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    /**
     * Writes the field directly from another package, so HomeFragment.viewModelFactory must stay
     * public.
     */
    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelProvider.Factory viewModelFactory) {
        homeFragment.viewModelFactory = viewModelFactory;
    }
}
