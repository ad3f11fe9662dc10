/*
 * Turns a stored offer into the compact list form, converting each service and copying the
 * redemption settings; DbRestaurantMapper calls it once per offer.
 */
package mappers

import app.discovery.Redemption
import app.discovery.RestaurantCompact
import app.discovery.RestaurantCompact.RestaurantCompactOffer
import com.talnemex.library.rewards.internal.database.DbOffer
import com.talnemex.library.rewards.internal.database.DbService
import javax.inject.Inject

class DbOfferMapper @Inject constructor() {
    private fun mapServiceType(dbService: DbService): RestaurantCompact.DiningService {
        // The when is exhaustive over DbService, so adding a constant there stops this compiling
        // until it is mapped.
        return when (dbService) {
            DbService.DINE_OUT -> RestaurantCompact.DiningService.DINE_OUT
        }
    }

    fun mapOffer(dbOffer: DbOffer): RestaurantCompactOffer {
        // A null maxDiners becomes 0.
        return RestaurantCompactOffer(
            dbOffer.shortName,
            dbOffer.summary,
            dbOffer.services.map { s -> mapServiceType(s) },
            dbOffer.maxDiners ?: 0,
            Redemption(
                dbOffer.redemption.redemptionCodeRequired,
                dbOffer.redemption.ratePlanId
            )
        )
    }
}
