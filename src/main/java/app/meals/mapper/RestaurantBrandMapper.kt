/*
 * Maps a restaurant brand string to a MembershipBrand.
 */
package app.meals.mapper

import javax.inject.Inject
import app.membership2.MembershipBrand

internal class RestaurantBrandMapper @Inject constructor() {
    /**
     * Exact string match; any unmatched brand string falls back to TasteCard.
     */
    fun toBrand(brand: String): MembershipBrand = when (brand) {
        "GBpYNlrGeXLMPoz3" -> MembershipBrand.TasteCard
        "K0q5noEYqE8WZyLO" -> MembershipBrand.GourmetSociety
        else -> MembershipBrand.TasteCard
    }
}
