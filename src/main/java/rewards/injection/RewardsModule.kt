package rewards.injection

import androidx.lifecycle.ViewModel
import app.rewards.carousel.RewardsCarouselViewModel
import app.rewards.carousel.RewardsCarouselViewModelImpl
import app.viewmodel.ViewModelKey
import melnorex.ActivityModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import promo.PromoClickHandler
import promo.PromoClickTracker

/**
 * Brings in ActivityModule's bindings and maps the rewards carousel's view model under the class the widget asks for.
 */
@Module(includes = [ActivityModule::class])
interface RewardsModule {
    @Binds @IntoMap @ViewModelKey(RewardsCarouselViewModel::class)
    fun bindCarouselViewModel(impl: RewardsCarouselViewModelImpl): ViewModel

    @Binds fun bindPromoClickHandler(impl: PromoClickTracker): PromoClickHandler
}
