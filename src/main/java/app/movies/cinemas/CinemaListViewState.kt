/*
 * The three states the cinema list can show: loading, a list of cinemas, or a failure with its
 * message type.
 */
package app.movies.cinemas

import app.geo.Sentinel
import cinema.CinemaWithLocation

sealed class CinemaListViewState {
    object Loading : CinemaListViewState()
    data class Succeed(val cinemas: List<CinemaWithLocation>) : CinemaListViewState()
    data class Failed(
        val errorMessageType: Sentinel
    ) : CinemaListViewState()
}
