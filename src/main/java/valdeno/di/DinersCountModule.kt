package valdeno.di

import dagger.Binds
import dagger.Module
import payment.di.HowManyDiningEvents
import payment.di.HowManyDiningTracker

/**
 * Binds the diners-count form's analytics for DinersCountSubcomponent.
 */
@Module
interface DinersCountModule {
    @Binds
    fun bindAnalytics(impl: HowManyDiningTracker): HowManyDiningEvents
}
