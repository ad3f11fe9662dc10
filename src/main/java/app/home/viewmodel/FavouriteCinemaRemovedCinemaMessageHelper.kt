package app.home.viewmodel

import javax.inject.Inject

/**
 * Joins the names of the favourite cinemas that were removed, for the message that lists them.
 */
class FavouriteCinemaRemovedCinemaMessageHelper @Inject constructor() {
    fun formatNames(names: List<String>): String = names.joinToString(", ")
}
