/*
 * Gives a MelneRelFragment its ViewModelProvider.Factory by copying a provider's result into the
 * fragment's viewModelFactory field during injectMembers.
 */
package melnerel.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds nothing but the provider, so one injector can serve every MelneRelFragment.
 */
public final class MelneRelInjector implements MembersInjector<MelneRelFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MelneRelInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MelneRelFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MelneRelInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MelneRelFragment instance) {
        // One provider call per injection, made right away; injecting the same fragment again
        // overwrites the earlier factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This is a direct field write from another package, so
     * MelneRelFragment.viewModelFactory must remain public.
     */
    public static void injectViewModelFactory(MelneRelFragment melneRelFragment, ViewModelProvider.Factory viewModelFactory) {
        melneRelFragment.viewModelFactory = viewModelFactory;
    }
}
