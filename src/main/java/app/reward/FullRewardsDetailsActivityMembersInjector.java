package app.reward;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity;

import dagger.MembersInjector;

public final class FullRewardsDetailsActivityMembersInjector implements MembersInjector<FullRewardsDetailsActivity> {
    /**
     * Assigns the factory straight to the field, so the field must stay public because the
     * activity sits in another package. A null value is stored as given.
     */
    public static void injectActivity(FullRewardsDetailsActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
