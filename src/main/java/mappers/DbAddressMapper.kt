/*
 * Copies a database address into the compact restaurant address, returning null when none is
 * stored.
 */
package mappers

import app.discovery.RestaurantCompact
import com.talnemex.library.rewards.internal.database.DbAddress
import javax.inject.Inject

class DbAddressMapper @Inject constructor() {

    fun mapAddress(dbAddress: DbAddress?): RestaurantCompact.Address? {
        return dbAddress?.let {
            // Six fields are passed by position, so their order must match the Address
            // constructor.
            RestaurantCompact.Address(
                it.building,
                it.street,
                it.town,
                it.postcode,
                it.county,
                it.country
            )
        }
    }
}
