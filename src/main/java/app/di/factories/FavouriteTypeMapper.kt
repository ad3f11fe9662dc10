/*
 * Translates the rewards library's favourite type into the booking ListingType of the same name.
 */
package app.di.factories

import com.talnemex.library.rewards.internal.api.models.FavouriteType
import javax.inject.Inject

class FavouriteTypeMapper @Inject constructor() {

    /**
     * The when expression has no else branch, so a new FavouriteType case fails compilation here
     * until it is handled.
     */
    fun map(rewardsFavouriteType: FavouriteType) = when (rewardsFavouriteType) {
        FavouriteType.Cinema -> app.booking.ListingType.Cinema
        FavouriteType.Restaurant -> app.booking.ListingType.Restaurant
        FavouriteType.Movie -> app.booking.ListingType.Movie
    }
}
