/*
 * Renders the previous-quotes screen from a QuotesViewModel and picks one of a loading, guest,
 * error, list or empty layout. PreviousQuotesList collects the view model's state and passes it,
 * with onUiEvent as the callback, into PreviousQuotesListContent. PreviousQuotesListContent holds
 * no state of its own, so it can be driven with any QuotesUiState. The guest, error and empty
 * layouts and the list report taps by sending QuotesEvent values back through that callback. A
 * refresh request is also handed to ResumeLifecycleHandler.
 */
package app.viewmodel2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import strings.PreviousQuoteStrings
import viewtext.testTag

@Composable
fun PreviousQuotesList(
    viewModel: QuotesViewModel
) {
    // Collection follows the lifecycle, and each new state emitted by the view model recomposes
    // the content below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    PreviousQuotesListContent(uiState = uiState, uiAction = viewModel::onUiEvent)
    // This path sends Refresh, while the pull gesture further down sends Next, so the two triggers
    // reach the view model as different events.
    ResumeLifecycleHandler { viewModel.onUiEvent(QuotesEvent.Refresh) }
}

@Composable
fun PreviousQuotesListContent(
    uiState: QuotesUiState,
    uiAction: (QuotesEvent) -> Unit
) {
    val components = UiComponents.instance

    // The state is remembered as not refreshing and is never updated from uiState, so a pull only
    // fires onRefresh. Loading feedback comes from the isLoading branch instead.
    val loadingPointer = rememberSwipeRefreshState(false)

    SwipeRefresh(
        state = loadingPointer,
        onRefresh = { uiAction(QuotesEvent.Next) },
        modifier = Modifier.testTag(tag = "SwipeToRefreshLayout")
    ) {
        when {
            // isLoading outranks every other flag and replaces the whole column with a centred
            // progress indicator.
            uiState.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { components.snackbarAnimation.ProgressIndicator(modifier = Modifier) }
            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface)
                        .padding(horizontal = MaterialTheme.spacing.medium)
                ) {

                    // The branch order sets priority. A signed-out user sees the guest layout even
                    // when hasError is set or quotes exist, and an error hides loaded quotes. For
                    // example, signed in, no error and three models gives the list, while a null
                    // previousQuotes or an empty model list gives the empty state.
                    when {
                        !uiState.isUserSignedIn -> {
                            GuestState(
                                onUiAction = uiAction
                            )
                        }
                        uiState.hasError -> {
                            ErrorState(
                                onUiAction = uiAction
                            )
                        }
                        uiState.previousQuotes?.previousQuoteUiModels.isNullOrEmpty().not() -> {
                            // The !! below cannot fail, because this branch's condition already
                            // needs a non-empty model list, and that implies previousQuotes is
                            // non-null.
                            PreviousQuotesAvailableList(
                                onUiAction = uiAction,
                                previousQuotes = uiState.previousQuotes!!
                            )
                        }
                        else -> {
                            EmptyQuotesState(onUiAction = uiAction)
                        }
                    }
                }


            }
        }


    }


}

/**
 * The ColumnScope receiver is what allows Modifier.weight. The weighted Spacer takes the leftover
 * height, which pushes the buttons to the bottom. The primary button sends Retry and the secondary
 * one sends Dismiss.
 */
@Composable
private fun ColumnScope.GuestState(
    onUiAction: (QuotesEvent) -> Unit,
) {
    val components = UiComponents.instance
    components.text.BodyText(
        text = stringResource(id = PreviousQuoteStrings.guestMessage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.extraLarge),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(1f))
    Column(
        modifier = Modifier
            .padding(bottom = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Bottom
    ) {
        PrimaryButton(
            text = stringResource(id = PreviousQuoteStrings.guestPrimaryButton),
            onClick = { onUiAction(QuotesEvent.Retry) }
        )
        SecondaryButton(
            text = stringResource(id = PreviousQuoteStrings.guestSecondaryButton),
            onClick = { onUiAction(QuotesEvent.Dismiss) }
        )
    }
}

/**
 * Uses the same layout as the guest state, but with one button that sends Close.
 */
@Composable
private fun ColumnScope.ErrorState(
    onUiAction: (QuotesEvent) -> Unit,
) {
    val components = UiComponents.instance
    components.text.BodyText(
        text = stringResource(id = PreviousQuoteStrings.errorMessage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.extraLarge),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(1f))
    Column(
        modifier = Modifier
            .padding(bottom = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Bottom
    ) {
        PrimaryButton(
            text = stringResource(id = PreviousQuoteStrings.errorButton),
            onClick = { onUiAction(QuotesEvent.Close) }
        )
    }
}

/**
 * Uses the same layout again, with one button that sends Back.
 */
@Composable
private fun ColumnScope.EmptyQuotesState(
    onUiAction: (QuotesEvent) -> Unit,
) {
    val components = UiComponents.instance
    components.text.BodyText(
        text = stringResource(id = PreviousQuoteStrings.emptyQuotesMessage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.extraLarge),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(1f))
    Column(
        modifier = Modifier
            .padding(bottom = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Bottom
    ) {
        PrimaryButton(
            text = stringResource(id = PreviousQuoteStrings.emptyQuotesButton),
            onClick = { onUiAction(QuotesEvent.Back) }
        )
    }
}

/**
 * Draws a full-width filled button with a large top gap. Each use carries the fixed tag
 * PrimaryButton, so tests find it by that tag.
 */
@Composable
private fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
) {
    val components = UiComponents.instance
    components.icons.Button(
        label = text,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.large)
            .testTag("PrimaryButton")
    )

}

/**
 * Draws the outlined counterpart with a medium top gap and the fixed tag SecondaryButton. Only the
 * guest layout uses it.
 */
@Composable
private fun SecondaryButton(
    text: String,
    onClick: () -> Unit
) {
    val components = UiComponents.instance
    components.icons.OutlinedButton(
        label = text,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium)
            .testTag("SecondaryButton")
    )

}

/**
 * The expression body returns whatever LazyColumn returns. The top content padding gives the first
 * card room below the column edge.
 */
@Composable
private fun PreviousQuotesAvailableList(
    previousQuotes: QuotesUiState.PreviousQuotes,
    onUiAction: (QuotesEvent) -> Unit,
) = LazyColumn(
    modifier = Modifier
        .fillMaxSize(),
    contentPadding = PaddingValues(
        top = MaterialTheme.spacing.large
    )
) {
    // The index is needed only to tell whether an item is the last one.
    itemsIndexed(
        previousQuotes.previousQuoteUiModels
    ) { index, item ->
        autocheck.dalnovo.ui.PreviousQuoteCard(
            previousQuoteUiModel = item,
            testTag = "DalnoVoCard_${item.title}"
        )
        Spacer(modifier = Modifier.padding(MaterialTheme.spacing.small))
        // The load-more button appears once, after the last card, and only when hasMoreQuotes is
        // true. For example, with five models the button follows index 4. With hasMoreQuotes
        // false, no button is drawn at all. A tap sends Open.
        if (previousQuotes.hasMoreQuotes) {
            if (previousQuotes.previousQuoteUiModels.size - 1 == index) {
                UiComponents.instance.icons.Button(
                    label = stringResource(
                        id = PreviousQuoteStrings.loadMoreButton
                    ),
                    onClick = { onUiAction(QuotesEvent.Open) },
                    modifier = Modifier
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.padding(MaterialTheme.spacing.small))
            }
        }

    }
}
