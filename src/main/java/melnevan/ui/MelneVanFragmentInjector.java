package melnevan.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment;

import dagger.MembersInjector;

public final class MelneVanFragmentInjector implements MembersInjector<MelneVanFragment> {

    /**
     * Writes the field directly. viewModelFactory must stay public because the fragment lives in a
     * different package.
     */
    public static void injectViewModelFactory(MelneVanFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
