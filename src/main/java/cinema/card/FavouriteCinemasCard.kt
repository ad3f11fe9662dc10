/*
 * Favourite-cinema card state: the card wraps one CinemasState, either a plain list or a list plus
 * the cinemas removed.
 */
package cinema.card

import cinema.CinemaWithLocation

class FavouriteCinemasCard(val state: CinemasState) : CinemaCardState() {

    sealed class CinemasState(cinemas: List<CinemaWithLocation>) {

        private val initialCinemas = cinemas

        abstract val cinemas: List<CinemaWithLocation>

        data class Success(override val cinemas: List<CinemaWithLocation>) : CinemasState(cinemas)

        /**
         * Keeps the removed cinemas apart from those still shown.
         */
        data class SuccessWithRemovedCinemas(
            override val cinemas: List<CinemaWithLocation>,
            val removedCinemas: List<CinemaWithLocation>
        ) : CinemasState(cinemas)
    }
}
