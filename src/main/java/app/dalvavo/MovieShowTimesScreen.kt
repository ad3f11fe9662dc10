/*
 * Draws the showtimes screen from the view model's state and sends each user action back through
 * onUiEvent as a ShowtimeSearchAction. The Column picks one body, checked in this order: the error
 * screen, the loading indicator, or the tabs and cinema list. The booking dialog is drawn after
 * the Column, so it can appear over any of them.
 */
package app.dalvavo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.Tabs
import app.chip.UiComponents
import app.core.ui.resources.R
import app.ui.error.ErrorScreen
import showtimes.LoadingContent

/**
 * The film's showtimes: the location search, a tab for each offered date, the cinemas showing it
 * on the selected one with their times, and the booking reminder when the view model has one;
 * a failed load shows its error and try-again.
 */
@Composable
fun ShowtimeSearchViewModel.showMovieShowTimesScreen() {
    // State is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val uiState by state.collectAsStateWithLifecycle()
    Column {
        TextField(
            value = uiState.searchText,
            onValueChange = { onUiEvent(ShowtimeSearchAction.SearchTextChanged(it)) },
            placeholder = { Text(uiState.searchHint) },
            leadingIcon = ShowtimeSearchSingletons.showtimeSearchContent,
        )
        val film = uiState.film
        val error = uiState.error
        // All three conditions are needed. An error set while a film is loaded, such as
        // NoCinemasFound, skips this branch, and the list below shows with no cinemas.
        if (!uiState.isLoading && film == null && error != null) {
            // Only NetworkError gets the no-internet text; every other error,
            // SearchLocationNotFound included, gets the generic one.
            val message = if (error == UiState.SearchError.NetworkError) R.string.error_no_internet else R.string.generic_error_message
            ErrorScreen(errorMessage = stringResource(message), testTag = "TryAgainButton") {
                onUiEvent(ShowtimeSearchAction.RetryClicked)
            }
            return@Column
        }
        // With no film and no error, for example before the first load ends, the loading indicator
        // stays.
        if (uiState.isLoading || film == null) {
            LoadingContent(testTag = "movieShowTimesLoading")
            return@Column
        }
        if (uiState.tabs.isNotEmpty()) {
            Tabs.TabRow(
                titles = uiState.tabs.map { it.title },
                onTabSelected = { index -> onUiEvent(ShowtimeSearchAction.TabSelected(index)) },
                selectedIndex = uiState.currentTabIndex,
            )
        }
        // An index past the end gives a null date, and looking up null below yields no cinemas
        // instead of a crash.
        val date = uiState.tabs.getOrNull(uiState.currentTabIndex)?.date
        LazyColumn {
            items(uiState.rewardDateCinemas[date].orEmpty()) { cinema ->
                Text(
                    text = cinema.name,
                    modifier = Modifier.clickable { onUiEvent(ShowtimeSearchAction.CinemaSelected(cinema, film)) },
                )
                // Each showing lists one line per start time: the film type, then the time on a
                // 24-hour clock, e.g. "19:30" for half past seven in the evening.
                cinema.showings.forEach { showing ->
                    showing.times.forEach { showTime ->
                        Text(
                            text = "${showing.filmType} ${showTime.startDate.toString("HH:mm")}",
                            modifier = Modifier.clickable {
                                onUiEvent(ShowtimeSearchAction.FilmShowTimeSelected(cinema, showing, showTime))
                            },
                        )
                    }
                }
            }
        }
    }
    // This sits outside the Column, so the early returns above do not hide a dialog; it shows
    // whenever the state holds dialog content.
    uiState.bookingDialog?.movieDialogContentData?.let { dialog ->
        UiComponents.instance.snackbarState.AlertDialog(
            title = dialog.title,
            text = dialog.body,
            dismissText = "",
            onDismissRequest = { onUiEvent(ShowtimeSearchAction.BookingDialogDismissed) },
            confirmText = stringResource(android.R.string.ok),
            onConfirm = { onUiEvent(ShowtimeSearchAction.BookingDialogConfirmClicked(dialog.voucherCode, dialog.uri)) },
        )
    }
}
