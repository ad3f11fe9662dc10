package compare.home;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.compare.feature.home.ui.CompareHomeFragment;

import dagger.MembersInjector;

import app.core.wiring.UiContractsHolder;

/**
 * Assigns fragment fields directly, so they stay unset until these run after construction.
 * injectPresenter writes the navigator field.
 */
public final class CompareHomeMembersInjector implements MembersInjector<CompareHomeFragment> {
    public static void injectViewModelFactory(
            CompareHomeFragment instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(
            CompareHomeFragment instance,
            UiContractsHolder navigator
    ) {
        instance.navigator = navigator;
    }
}
