/*
 * Lists the actions the showtimes screen sends to its view model as UiEvents. Actions with no
 * payload are singleton objects. Tab, reminder-confirm, film and showtime selections are data
 * classes that carry their values.
 */
package cinema.showtimes

import android.net.Uri
import app.core.mvp.UiEvent
import app.discovery.MoviesVoucher
import app.film.model.Film
import app.film.model.Showing
import cinema.Cinema

sealed class ShowtimesIntent : UiEvent {
    object Retry : ShowtimesIntent()
    object DismissError : ShowtimesIntent()
    object Refresh : ShowtimesIntent()
    object OpenReminderDialog : ShowtimesIntent()
    object CloseReminderDialog : ShowtimesIntent()
    object DismissReminder : ShowtimesIntent()
    object Back : ShowtimesIntent()

    data class TabSelected(val index: Int) : ShowtimesIntent()
    /**
     * moviesVoucher may be null, but a booking Uri is always required.
     */
    data class ReminderDialogConfirmClicked(val moviesVoucher: MoviesVoucher?, val bookingUrl: Uri) : ShowtimesIntent()
    data class FilmSelected(val film: Film, val cinema: Cinema) : ShowtimesIntent()
    data class FilmShowTimeSelected(val showing: Showing, val showTime: Showing.ShowTime) : ShowtimesIntent()
}
