package app.meals;

import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment;

import dagger.MembersInjector;

public final class ElsaRenOfferDetailsFragmentMembersInjector implements MembersInjector<ElsaRenOfferDetailsFragment> {
    /**
     * Overwrites the fragment's viewModel field with the given value without any null check.
     */
    public static void injectFragment(ElsaRenOfferDetailsFragment fragment, BaseRewardsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
