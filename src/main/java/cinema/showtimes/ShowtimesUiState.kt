/*
 * Describes one immutable snapshot of the showtimes screen: tab pages, reward dates with their
 * films, an optional reminder dialog and an optional load error.
 */
package cinema.showtimes

import app.core.mvp.UiState
import app.film.model.Film
import app.booking.dialog.MovieDialogContentData
import cinema.DetailedCinema
import java.time.LocalDate

/**
 * isLoading and currentTabIndex have no defaults. selectedDate takes the current date whenever it
 * is omitted at construction.
 */
data class ShowtimesUiState(
    val isLoading: Boolean,
    val cinema: DetailedCinema? = null,
    val selectedDate: LocalDate = LocalDate.now(),
    val rewardDates: List<LocalDate> = listOf(),
    val rewardDateFilms: Map<LocalDate, List<Film>> = mapOf(),
    val reminderDialog: ReminderDialog? = null,
    val error: LoadState? = null,
    val currentTabIndex: Int,
    val tabs: List<Page> = listOf(),
) : UiState {
    data class Page(val index: Int, val title: String, val date: LocalDate)
    data class ReminderDialog(val movieDialogContentData: MovieDialogContentData)
    enum class LoadState {
        NoInternet,
        FetchingData,
        Booking
    }
}
