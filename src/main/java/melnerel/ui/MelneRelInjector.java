package melnerel.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment;

import dagger.MembersInjector;

public final class MelneRelInjector implements MembersInjector<MelneRelFragment> {
    /**
     * This is a direct field write from another package, so
     * MelneRelFragment.viewModelFactory must remain public.
     */
    public static void injectViewModelFactory(MelneRelFragment melneRelFragment, ViewModelProvider.Factory viewModelFactory) {
        melneRelFragment.viewModelFactory = viewModelFactory;
    }
}
