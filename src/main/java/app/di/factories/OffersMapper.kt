/*
 * Converts API restaurant offers into database offers. Service names are handed to ServiceMapper,
 * and the two redemption fields are copied into a DbRedemption.
 */
package app.di.factories

import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import com.talnemex.library.rewards.internal.database.DbOffer
import com.talnemex.library.rewards.internal.database.DbRedemption
import javax.inject.Inject

class OffersMapper @Inject constructor(private val serviceMapper: ServiceMapper) {

    /**
     * A null list yields null, not an empty list. ServiceMapper throws on any name other than
     * "Dine-Out", so one unsupported service in any offer aborts the whole call.
     */
    fun map(offers: List<BulkRestaurants.Restaurant.Offer>?) = offers?.map { offer ->
        DbOffer(
            shortName = offer.shortName,
            summary = offer.summary,
            services = serviceMapper.map(offer.services),
            maxDiners = offer.maxDiners,
            redemption = DbRedemption(
                redemptionCodeRequired = offer.redemption.redemptionCodeRequired,
                ratePlanId = offer.redemption.ratePlanId
            )
        )
    }
}
