package rewards.injection

import melnorex.ActivityModule
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import app.rewards.carousel.RewardsCarouselViewModel
import app.rewards.carousel.RewardsCarouselViewModel2
import dagger.Module
import promo.PromoClickHandler
import promo.PromoClickTracker
import dagger.multibindings.IntoMap

/**
 * Declares no bindings of its own; it only brings in ActivityModule's bindings.
 */
@Module(includes = [ActivityModule::class])
interface RewardsModule {
    @Binds @IntoMap @ViewModelKey(RewardsCarouselViewModel::class) fun bindRewardsCarouselViewModel(impl: RewardsCarouselViewModel2): ViewModel
    @Binds fun bindPromoClickHandler(impl: PromoClickTracker): PromoClickHandler
}
