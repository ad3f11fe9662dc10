/*
 * Dagger subcomponent that injects the rewards carousel widget using RewardsModule's bindings.
 */
package rewards.injection

import app.rewards.carousel.RewardsCarouselWidget
import dagger.Subcomponent

@Subcomponent(
    modules = [
        RewardsModule::class,
    ],
)
interface RewardsCarouselSubcomponent {
    fun inject(rewardsCarouselWidget: RewardsCarouselWidget)
}
