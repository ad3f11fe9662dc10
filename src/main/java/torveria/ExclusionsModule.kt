package torveria

import app.account2.OfferExclusionsAnalytics
import app.account2.OfferExclusionsAnalyticsImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the exclusions screen's analytics for the subcomponent.
 */
@Module
internal interface ExclusionsModule {
    @Binds
    fun bindAnalytics(impl: OfferExclusionsAnalyticsImpl): OfferExclusionsAnalytics
}
