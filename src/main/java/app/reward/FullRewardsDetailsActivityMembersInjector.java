/*
 * Sets the viewModelFactory field of a FullRewardsDetailsActivity. injectMembers fetches an
 * androidx ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectActivity, which can also be called directly with a ready factory.
 */
package app.reward;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullRewardsDetailsActivityMembersInjector implements MembersInjector<FullRewardsDetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FullRewardsDetailsActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FullRewardsDetailsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FullRewardsDetailsActivityMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FullRewardsDetailsActivity instance) {
        injectActivity(instance, viewModelFactoryProvider.get());
    }

    /**
     * A direct field write with no null check; the activity lives in another package, so its
     * viewModelFactory field must stay accessible from app.reward for this to compile.
     */
    public static void injectActivity(FullRewardsDetailsActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
