/*
 * Fills the viewModelFactory and navigator fields of a CompareHomeFragment that already exists.
 * injectMembers resolves both providers on every call and writes the values through the two static
 * setters. Callers that already hold the values may also use those setters directly.
 */
package compare.home;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.compare.feature.home.ui.CompareHomeFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.core.wiring.UiContractsHolder;

public final class CompareHomeMembersInjector implements MembersInjector<CompareHomeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UiContractsHolder> navigatorProvider;

    public CompareHomeMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UiContractsHolder> navigatorProvider
    ) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<CompareHomeFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UiContractsHolder> navigatorProvider
    ) {
        return new CompareHomeMembersInjector(viewModelFactoryProvider, navigatorProvider);
    }

    /**
     * viewModelFactory is set before navigator; each call resolves the providers again, so
     * injecting twice can store different objects.
     */
    @Override
    public void injectMembers(CompareHomeFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, navigatorProvider.get());
    }

    public static void injectViewModelFactory(
            CompareHomeFragment instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Writes the given UiContractsHolder into the fragment's navigator field with no null check;
     * that field must be assignable from this package.
     */
    public static void injectPresenter(
            CompareHomeFragment instance,
            UiContractsHolder navigator
    ) {
        instance.navigator = navigator;
    }
}
