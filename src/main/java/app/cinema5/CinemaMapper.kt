/*
 * Turns a Cinema into a FavouriteItem of kind "cinema", with a hash from CinemaHasher, a creation
 * time and an expiry five years later.
 */
package app.cinema5

import app.discovery.Cinema
import app.discovery.FavouriteItem
import app.text.CinemaHasher
import java.time.OffsetDateTime
import javax.inject.Inject

class CinemaMapper @Inject constructor(
    private val metaIdProvider: CinemaHasher
) {
    companion object
    fun toCinemaEntity(cinema: Cinema): FavouriteItem {
        // now() is read twice, so the expiry is measured from a second, slightly later clock
        // reading.
        return FavouriteItem(
            "",
            cinema.cinemaId,
            "cinema",
            OffsetDateTime.now(),
            metaIdProvider.hashCinema(cinema), OffsetDateTime.now().plusYears(5)
        )
    }
}
