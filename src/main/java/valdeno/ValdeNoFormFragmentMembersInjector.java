package valdeno;

import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import restaurant.RestaurantViewModelFactory;

public final class ValdeNoFormFragmentMembersInjector
        implements MembersInjector<ValdeNoFormFragment> {
    private final Provider<RestaurantViewModelFactory> valdeNoFormViewModelFactoryProvider;

    public ValdeNoFormFragmentMembersInjector(Provider<RestaurantViewModelFactory> valdeNoFormViewModelFactoryProvider) {
        this.valdeNoFormViewModelFactoryProvider = valdeNoFormViewModelFactoryProvider;
    }

    public static MembersInjector<ValdeNoFormFragment> create(Provider<RestaurantViewModelFactory> valdeNoFormViewModelFactoryProvider) {
        return new ValdeNoFormFragmentMembersInjector(valdeNoFormViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ValdeNoFormFragment instance) {
        injectValdeNoFormViewModelFactory(instance, valdeNoFormViewModelFactoryProvider.get());
    }

    public static void injectValdeNoFormViewModelFactory(
            ValdeNoFormFragment instance,
            RestaurantViewModelFactory valdeNoFormViewModelFactory
    ) {
        instance.valdeNoFormViewModelFactory = valdeNoFormViewModelFactory;
    }
}
