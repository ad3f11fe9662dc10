/*
 * Groups Cinema values into two separate lists, active and inactive.
 */
package app.discovery

data class FavouriteCinemas(
        val activeCinemas: List<Cinema>,
        val inactiveCinemas: List<Cinema>)
