/*
 * Registers RewardsViewModel in the view model map under the UiStateViewModel key. It also binds
 * the rewards Analytics interface to OfferDetailsTrackerImpl for the full rewards details screen.
 */
package app.rewards2

import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import app.reward.RewardsViewModel
import app.reward.UiStateViewModel
import dagger.Module
import rewards.tracking.Analytics
import rewards.tracking.OfferDetailsTrackerImpl
import dagger.multibindings.IntoMap

@Module
internal interface FullRewardsDetailsModule {
    @Binds @IntoMap @ViewModelKey(UiStateViewModel::class) fun bindRewardsViewModel(impl: RewardsViewModel): ViewModel
    @Binds fun bindAnalytics(impl: OfferDetailsTrackerImpl): Analytics
}
