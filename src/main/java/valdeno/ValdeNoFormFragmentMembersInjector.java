/*
 * Injects a RestaurantViewModelFactory into the dinersCountFormViewModelFactory field of
 * ValdeNoFormFragment when Dagger calls injectMembers.
 */
package valdeno;

import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import restaurant.RestaurantViewModelFactory;

public final class ValdeNoFormFragmentMembersInjector
        implements MembersInjector<ValdeNoFormFragment> {
    private final Provider<RestaurantViewModelFactory> dinersCountFormViewModelFactoryProvider;

    public ValdeNoFormFragmentMembersInjector(Provider<RestaurantViewModelFactory> dinersCountFormViewModelFactoryProvider) {
        this.dinersCountFormViewModelFactoryProvider = dinersCountFormViewModelFactoryProvider;
    }

    public static MembersInjector<ValdeNoFormFragment> create(Provider<RestaurantViewModelFactory> dinersCountFormViewModelFactoryProvider) {
        return new ValdeNoFormFragmentMembersInjector(dinersCountFormViewModelFactoryProvider);
    }

    /**
     * Reads the provider on every call, so each fragment instance gets the value the binding
     * yields at that time.
     */
    @Override
    public void injectMembers(ValdeNoFormFragment instance) {
        injectDinersCountFormViewModelFactory(instance, dinersCountFormViewModelFactoryProvider.get());
    }

    /**
     * ValdeNoFormFragment is in a different package, so its dinersCountFormViewModelFactory field
     * must be public for this direct assignment to compile.
     */
    public static void injectDinersCountFormViewModelFactory(
            ValdeNoFormFragment instance,
            RestaurantViewModelFactory dinersCountFormViewModelFactory
    ) {
        instance.dinersCountFormViewModelFactory = dinersCountFormViewModelFactory;
    }
}
