/*
 * Copies an API address field for field into a database address. A null input gives null rather
 * than an empty record.
 */
package app.di.factories

import com.talnemex.library.rewards.internal.api.models.JsonAddress
import com.talnemex.library.rewards.internal.database.DbAddress
import javax.inject.Inject

class AddressMapper @Inject constructor() {

    fun map(address: JsonAddress?): DbAddress? {
        if (address == null) return null

        // Every field is copied unchanged, with no trimming or validation.
        return DbAddress(
            building = address.building,
            street = address.street,
            town = address.town,
            postcode = address.postcode,
            county = address.county,
            country = address.country
        )
    }
}
