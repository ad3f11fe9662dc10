package valdeno;

import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment;

import dagger.MembersInjector;
import restaurant.RestaurantViewModelFactory;

public final class ValdeNoFormFragmentMembersInjector
        implements MembersInjector<ValdeNoFormFragment> {
    public static void injectValdeNoFormViewModelFactory(
            ValdeNoFormFragment instance,
            RestaurantViewModelFactory valdeNoFormViewModelFactory
    ) {
        instance.valdeNoFormViewModelFactory = valdeNoFormViewModelFactory;
    }
}
