package app.offerinfo

import dagger.Binds
import dagger.Module
import meals.membershipcard.MembershipCardAnalytics
import meals.membershipcard.MembershipCardEvents

/**
 * Binds the offer info screen's analytics for OfferInfoSubcomponent.
 */
@Module
interface OfferInfoModule {
    @Binds
    fun bindAnalytics(impl: MembershipCardAnalytics): MembershipCardEvents
}
