/*
 * Fills the viewModel field of an ElsaRenOfferDetailsFragment. injectMembers asks the stored
 * provider for a BaseRewardsViewModel and passes it to the static injectFragment, which can also
 * be called directly with a ready view model.
 */
package app.meals;

import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ElsaRenOfferDetailsFragmentMembersInjector implements MembersInjector<ElsaRenOfferDetailsFragment> {
    private final Provider<BaseRewardsViewModel> viewModelProvider;

    public ElsaRenOfferDetailsFragmentMembersInjector(Provider<BaseRewardsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ElsaRenOfferDetailsFragment> create(Provider<BaseRewardsViewModel> viewModelProvider) {
        return new ElsaRenOfferDetailsFragmentMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ElsaRenOfferDetailsFragment instance) {
        injectFragment(instance, viewModelProvider.get());
    }

    /**
     * A plain field write with no null check; the fragment lives in another package, so its
     * viewModel field must stay reachable from app.meals for this to compile.
     */
    public static void injectFragment(ElsaRenOfferDetailsFragment fragment, BaseRewardsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
