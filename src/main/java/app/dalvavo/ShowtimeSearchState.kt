/*
 * Describes the showtime search screen as one immutable value that the view model emits. It covers
 * loading and searching flags, the query and its hint, the chosen date, reward dates with their
 * cinemas, date tabs, booking dialog content and an optional error. Nested types model the dialog
 * payload, the error kinds and each tab's title and date.
 */
package app.dalvavo

import app.discovery.Film
import app.booking.dialog.MovieDialogContentData
import cinema.FilmShowtimesCinema
import java.time.LocalDate

data class UiState(
    val isLoading: Boolean,
    val isSearching: Boolean,
    val film: Film? = null,
    val searchText: String,
    val searchHint: String,
    val selectedDate: LocalDate = LocalDate.now(),
    val rewardDates: List<LocalDate> = listOf(),
    val rewardDateCinemas: Map<LocalDate, List<FilmShowtimesCinema>> = mapOf(),
    val showBookingDialog: Boolean = false,
    val error: SearchError? = null,
    val currentTabIndex: Int,
    val tabs: List<Page> = listOf(),
    val bookingDialog: BookingDialog? = null
) : app.core.mvp.UiState {

    data class BookingDialog(val movieDialogContentData: MovieDialogContentData)

    sealed class SearchError {
        object NoCinemasFound : SearchError()

        object LocationPermissionDenied : SearchError()

        object NetworkError : SearchError()

        object Generic : SearchError()

        /**
         * Carries the search text for which no location was found.
         */
        data class SearchLocationNotFound(val searchText: String) : SearchError()
    }

    data class Page(
        val title: String,
        val date: LocalDate
    )
}
