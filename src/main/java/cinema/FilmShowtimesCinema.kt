package cinema

import app.film.model.Showing

/*
 * Used to represent a cinema including the showtimes at the cinema
 * for a given film.
 */
data class FilmShowtimesCinema(
    override val id: String,
    override val name: String,
    override val distance: Float?,
    val showings: List<Showing>,
) : Cinema
