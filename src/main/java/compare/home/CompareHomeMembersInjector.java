package compare.home;

import androidx.lifecycle.v0_2;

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
            v0_2.b_2 viewModelFactory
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
