/*
 * Card state holding the compact films to list.
 */
package cinema.card

import app.discovery.FilmCompact

class FilmsCardState(val films: List<FilmCompact>) : CinemaCardState()
