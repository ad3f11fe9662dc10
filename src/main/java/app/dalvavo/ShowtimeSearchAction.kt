/*
 * Defines every user event the showtime search screen can send to its view model. Events with no
 * arguments are singleton objects. Events that carry a selection, such as a tab index, search
 * text, cinema, film, showing or booking link, are data classes, so two such events compare equal
 * when their fields match.
 */
package app.dalvavo

import android.net.Uri
import app.core.mvp.UiEvent
import app.discovery.Film
import app.discovery.MoviesVoucher
import app.film.model.Showing
import cinema.FilmShowtimesCinema

sealed class ShowtimeSearchAction : UiEvent {
    object RetryClicked : ShowtimeSearchAction()
    object BackClicked : ShowtimeSearchAction()
    object BookingDialogDismissed : ShowtimeSearchAction()
    object LocationPermissionGranted : ShowtimeSearchAction()
    object LocationPermissionDenied : ShowtimeSearchAction()
    object ErrorDismissed : ShowtimeSearchAction()
    object ClearSearchClicked : ShowtimeSearchAction()

    /**
     * The voucher is nullable, but a booking link is always required.
     */
    data class BookingDialogConfirmClicked(
        val moviesVoucher: MoviesVoucher?,
        val bookingUrl: Uri
    ) : ShowtimeSearchAction()

    data class TabSelected(val index: Int) : ShowtimeSearchAction()

    data class SearchTextChanged(val searchText: String) : ShowtimeSearchAction()

    data class FilmShowTimeSelected(
        val cinema: FilmShowtimesCinema,
        val showing: Showing,
        val showTime: Showing.ShowTime
    ) : ShowtimeSearchAction()

    data class CinemaSelected(
        val cinema: FilmShowtimesCinema,
        val film: Film
    ) : ShowtimeSearchAction()
}
