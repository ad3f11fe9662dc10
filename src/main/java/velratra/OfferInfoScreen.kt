/*
 * Renders an offer information screen from a view model's state and sends user actions back to it
 * as ExclusionsEvent values. OfferInfoScreen collects the state and routes back presses, resume
 * events and every content callback into viewModel.onUiEvent. OfferInfoContent works only from the
 * UiState and an event callback, so it can be rendered with a hand-built state. Inside a scaffold
 * whose top bar has a close action, it shows a spinner, an error with a retry button, or the
 * scrollable offer details, checked in that order.
 */
package velratra

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import commonresources.R as CommonR
import app.di.core.ResumeLifecycleHandler
import app.chip.Dividers
import app.chip.TextBlocks
import app.chip.TopBarActions
import app.chip.UiComponents
import viewtext.testTag
import app.offer2.OfferInfo
import resources.R
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.labelLarge
import app.ui.theme.spacing
import app.ui.theme.titleLarge

@Composable
fun OfferInfoScreen(viewModel: BaseRestaurantExclusionsViewModel) {
    // Collection follows the lifecycle, so a state change while the screen is stopped is picked up
    // only when it becomes visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The system back press sends the same CloseEvent as the top bar's close action, so the view
    // model handles both in one place.
    BackHandler(
        onBack = { viewModel.onUiEvent(ExclusionsEvent.CloseEvent) },
    )
    // ViewShown is sent through this handler rather than once at composition, so the view model
    // receives it on the lifecycle events the handler reacts to.
    ResumeLifecycleHandler(eventHandler = { viewModel.onUiEvent(ExclusionsEvent.ViewShown) })
    // A method reference passes every content event straight to the view model without wrapping.
    OfferInfoContent(state, viewModel::onUiEvent)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OfferInfoContent(uiState: UiState, uiAction: (ExclusionsEvent) -> Unit) {
    Scaffold(
        // Exposes test tags as resource ids for UI automation.
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(R.string.offer_info_title),
                item = TopBarActions.ActionItem(
                    contentDescription = stringResource(CommonR.string.close),
                    onClick = { uiAction(ExclusionsEvent.CloseEvent) },
                ),
            )
        },
    ) { scaffoldPadding ->
        if (uiState.isLoading) {
            // The spinner branch takes priority: a state with isLoading true shows only the
            // spinner, even if error or offerInfo is also set.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                UiComponents.snackbarAnimation.ProgressIndicator(modifier = Modifier)
            }
        } else if (uiState.error != null) {
            // An error outranks offer data, and if none of the three conditions holds the body
            // stays empty under the top bar.
            ErrorScreen(uiState.error, uiAction)
        } else if (uiState.offerInfo != null) {
            // verticalScroll comes before padding, so the scaffold and horizontal insets sit
            // inside the scrolling content, while the background still fills the full area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .verticalScroll(rememberScrollState())
                    .padding(scaffoldPadding)
                    .padding(horizontal = MaterialTheme.spacing.medium),
            ) {
                // Smart casts let offerInfo be used without a null check because the else-if has
                // already excluded null.
                Header(uiState.offerInfo.name)
                OfferInfoSection(uiState.offerInfo)
                OfferExclusions(uiAction)
            }
        }
    }
}

/**
 * Fills the screen with the message at the top and the retry button at the bottom, and sends
 * RetryClicked when the button is tapped.
 */
@Composable
private fun ErrorScreen(message: String, onUiAction: (ExclusionsEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.medium),
    ) {
        UiComponents.text.BodyText(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.large),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
        )
        // The weighted spacer takes all the leftover height, which pushes the retry button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        UiComponents.icons.Button(
            label = stringResource(R.string.try_again),
            onClick = { onUiAction(ExclusionsEvent.RetryClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.medium)
                .testTag("TryAgainButton"),
        )
    }
}

@Composable
private fun Header(title: String) {
    UiComponents.text.BodyText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.large,
                bottom = MaterialTheme.spacing.small,
            ),
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colors.onBackground,
    )
}

/**
 * Draws a divider, then a fixed description and an outlined button that sends ContinueClicked, so
 * the exclusions step is left to the view model.
 */
@Composable
private fun OfferExclusions(onUiAction: (ExclusionsEvent) -> Unit) {
    UiComponents.dividers.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.small),
        style = Dividers.Style.Regular,
    )
    UiComponents.text.BodyText(
        text = stringResource(R.string.offer_exclusions_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colors.onBackground,
    )
    UiComponents.icons.OutlinedButton(
        label = stringResource(R.string.offer_exclusions_button),
        onClick = { onUiAction(ExclusionsEvent.ContinueClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium)
            .testTag("OfferExclusionsButton"),
    )
}

/**
 * Booking info and availability always get a row, while deal and daily limit get one only when
 * present, giving between two and four rows.
 */
@Composable
private fun OfferInfoSection(offerInfo: OfferInfo) {
    OfferInfoItem(offerInfo.bookingInfo.icon, offerInfo.bookingInfo.header, offerInfo.bookingInfo.body)
    OfferInfoItem(offerInfo.offerAvailability.icon, offerInfo.offerAvailability.header, offerInfo.offerAvailability.body)
    // A null offerDeal adds nothing to the layout, so later rows move up without leaving a gap.
    offerInfo.offerDeal?.let { OfferInfoItem(it.icon, it.header, it.body) }
    offerInfo.offerDailyLimit?.let { OfferInfoItem(it.icon, it.header, it.body) }
}

/**
 * Places the icon vertically centered beside a column holding the heading and detail, and indents
 * the text by the large spacing.
 */
@Composable
private fun OfferInfoItem(icon: Int, heading: String, detail: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.small,
                bottom = MaterialTheme.spacing.small,
            ),
    ) {
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            // The tint uses the onBackground colour, so the icon matches the text colour under any
            // theme.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.offer_info_icon_size)),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.spacing.large),
            verticalArrangement = Arrangement.Center,
        ) {
            TextBlocks.BodyText(
                text = heading,
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colors.onBackground,
            )
            // A null detail becomes an empty string, so the text block and its top padding are
            // still laid out and every row keeps the same structure.
            TextBlocks.BodyText(
                text = detail ?: "",
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colors.onBackground,
            )
        }
    }
}
