/*
 * Shows an error screen, a loading indicator, or the date tabs with their films and showtimes,
 * chosen from the view model's state flow. Taps go back as ShowtimesIntent values through
 * onUiEvent, and each new state recomposes the screen.
 */
package cinema.showtimes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.Tabs
import app.chip.UiComponents
import app.ui.error.ErrorScreen
import resources.R
import showtimes.LoadingContent

/**
 * The cinema's showtimes: a tab for each offered date, the films showing on the selected one with
 * their times, and the booking reminder when the view model has one; a failed load shows its error and try-again.
 */
@Composable
fun showCinemaShowtimesScreen(viewModel: ShowtimesViewModel) {
    // Collection follows the lifecycle and pauses while the screen is below started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Locals let the null checks below smart-cast cinema and error.
    val cinema = uiState.cinema
    val error = uiState.error
    // A failed load that still has a cinema skips this branch and shows the content.
    if (!uiState.isLoading && cinema == null && error != null) {
        // Only NoInternet has its own message; any other error uses the generic one.
        val message = if (error == ShowtimesUiState.LoadState.NoInternet) R.string.error_no_internet else R.string.generic_error_message
        ErrorScreen(errorMessage = stringResource(message), testTag = "TryAgainButton") {
            viewModel.onUiEvent(ShowtimesIntent.DismissReminder)
        }
        return
    }
    // While loading, even a cinema that was already shown is replaced by the indicator.
    if (uiState.isLoading || cinema == null) {
        LoadingContent(testTag = "cinemaShowtimesLoading")
        return
    }
    Column {
        if (uiState.tabs.isNotEmpty()) {
            Tabs.TabRow(
                titles = uiState.tabs.map { it.title },
                onTabSelected = { index -> viewModel.onUiEvent(ShowtimesIntent.TabSelected(index)) },
                selectedIndex = uiState.currentTabIndex,
            )
        }
        // getOrNull gives a null date instead of throwing for an index outside the tabs; a date
        // missing from rewardDateFilms lists no films.
        val date = uiState.tabs.getOrNull(uiState.currentTabIndex)?.date
        LazyColumn {
            items(uiState.rewardDateFilms[date].orEmpty()) { film ->
                Text(
                    text = film.name,
                    modifier = Modifier.clickable { viewModel.onUiEvent(ShowtimesIntent.FilmSelected(film, cinema)) },
                )
                // Each start time gets its own row: a showing at 18:00 and 20:30 gives two rows,
                // each with its film type and the time as HH:mm.
                film.showings.forEach { showing ->
                    showing.times.forEach { showTime ->
                        Text(
                            text = "${showing.filmType} ${showTime.startDate.toString("HH:mm")}",
                            modifier = Modifier.clickable {
                                viewModel.onUiEvent(ShowtimesIntent.FilmShowTimeSelected(showing, showTime))
                            },
                        )
                    }
                }
            }
        }
    }
    // The dialog needs both the reminder and its content; confirm sends the voucher code and URI.
    uiState.reminderDialog?.movieDialogContentData?.let { dialog ->
        UiComponents.instance.snackbarState.AlertDialog(
            title = dialog.title,
            text = dialog.body,
            dismissText = "",
            onDismissRequest = { viewModel.onUiEvent(ShowtimesIntent.CloseReminderDialog) },
            confirmText = stringResource(android.R.string.ok),
            onConfirm = { viewModel.onUiEvent(ShowtimesIntent.ReminderDialogConfirmClicked(dialog.voucherCode, dialog.uri)) },
        )
    }
}
