package app.tracking.membership

import cinema.card.FavouriteCinemasCard
import cinema.card.FilmsCardState

/**
 * The cards of the movies home: its top films and its favourite cinemas.
 */
interface HomeCardsSource {
    suspend fun getTopFilms(): FilmsCardState

    suspend fun getFeaturedContent(): FavouriteCinemasCard
}
