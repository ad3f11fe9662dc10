package valdeno.di

import dagger.Binds
import dagger.Module
import payment.di.HowManyDiningEvents
import payment.di.HowManyDiningTracker

/**
 * Binds the diners-count form's analytics for ValdeNoSubcomponent.
 */
@Module
interface ValdeNoModule {
    @Binds
    fun bindAnalytics(impl: HowManyDiningTracker): HowManyDiningEvents
}
