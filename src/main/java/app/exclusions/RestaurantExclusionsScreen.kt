/*
 * Renders the restaurant exclusions screen from the UiState held by an ExclusionsViewModelBase and
 * sends user actions back to it as ExclusionsEvent values. RestaurantExclusionsScreen collects the
 * view model's state and passes it, along with the view model's onUiEvent, down to
 * RestaurantExclusionsContent. That composable shows exactly one of three bodies: a spinner, an
 * error view with a retry button, or the exclusion text. The back press and the top bar's close
 * icon both send CloseEvent, the retry button sends RetryEvent, and a lifecycle callback sends
 * DialEvent.
 */
package app.exclusions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.ImageSource
import app.chip.TopBarActions
import app.chip.UiComponents
import app.config4.TextResIds
import app.di.core.ResumeLifecycleHandler
import viewtext.testTag as withTestTag
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.spacing

// Header
@Composable
private fun Header() {
    // Intro text; unlike the texts below it, it uses medium rather than large top spacing, so it
    // sits closer to the top bar.
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(TextResIds.exclusionsHeader),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge

    )

}

// Exclusions that apply to all restaurants
@Composable
private fun ExclusionsAllRestaurants() {
    // Bold title followed by a regular body paragraph, both fixed strings that do not depend on
    // UiState.
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(TextResIds.allRestaurantsTitle),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyBoldLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large
            )
    )
    UiComponents.snackbarButtonStyle.BodyText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.large,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large
            ),
        text = stringResource(TextResIds.allRestaurantsBody),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge

    )
}

// Additional exclusions
@Composable
private fun AdditionalExclusionsHeader(restaurantName: String) {
    // The restaurant name is passed as a format argument, so the header resource must contain a
    // placeholder for it.
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(TextResIds.additionalExclusionsHeader, restaurantName),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyBoldLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.large,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large
            )
    )
}

/**
 * Emits one text line per entry in exclusionDates, in list order; an empty list renders nothing.
 */
@Composable
private fun AdditionalExclusionsDates(
    uiState: UiState
) {
    uiState.exclusionDates.forEach { date ->
        UiComponents.snackbarButtonStyle.BodyText(
            text = stringResource(TextResIds.exclusionDate, date.monthDate, date.weekDay),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.large,
                    top = MaterialTheme.spacing.large,
                    end = MaterialTheme.spacing.large
                )
        )
    }
}

@Composable
private fun DailyExclusions(dailyExclusion: String) {
    // The daily exclusion string is shown as given, without a string resource or formatting.
    UiComponents.snackbarButtonStyle.BodyText(
        text = dailyExclusion,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.large,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large
            )

    )
}

/**
 * Example: two exclusion dates and a null dailyExclusionsItem give the header plus two date lines
 * and no daily text; an empty list with a null item renders nothing at all.
 */
@Composable
fun AdditionalExclusionsSection(uiState: UiState
) {
    // Show header if there are any additional exclusions
    if (uiState.exclusionDates.isNotEmpty() || uiState.dailyExclusionsItem != null) {
        // The header appears if either part has data, so it is never shown without at least one
        // line under it.
        AdditionalExclusionsHeader(uiState.restaurantName)
    }

    // Show exclusion dates if available
    if (uiState.exclusionDates.isNotEmpty()) {
        AdditionalExclusionsDates(uiState = uiState)
    }

    // Show daily exclusion if available
    uiState.dailyExclusionsItem?.let { dailyExclusion ->
        DailyExclusions(dailyExclusion = dailyExclusion)
    }
}

@Composable
private fun ErrorScreen(errorMessage: String, onUiEvent: (ExclusionsEvent) -> Unit) {
    // One padding value is shared by the side insets and the button's vertical gap.
    val pad = MaterialTheme.spacing.large
    // fillMaxSize gives the column a bounded height, which the weighted Spacer below needs in
    // order to push the button down.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = pad),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The text fills the full width, so center alignment centers it across the screen.
        UiComponents.snackbarButtonStyle.BodyText(
            text = errorMessage,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium)
        )

        // Push the Button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // The test tag lets UI tests find this button; tapping it only sends RetryEvent, and the
        // view model decides what to reload.
        UiComponents.icons.Button(
            label = stringResource(id = TextResIds.tryAgain),
            onClick = { onUiEvent(ExclusionsEvent.RetryEvent) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = pad)
                .withTestTag("TryAgainButton")
        )
    }
}

// Main content
@Composable
fun RestaurantExclusionsContent(uiState: UiState, onUiEvent: (ExclusionsEvent) -> Unit) {
    Scaffold(
        modifier = Modifier.semantics(mergeDescendants = false){
            // Marks the scaffold as one traversal group, so accessibility services visit its
            // children together before moving on, while each child keeps its own semantics.
            isTraversalGroup = true
        },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(TextResIds.exclusionsTitle),
                item = TopBarActions.ActionItem(
                    icon = ImageSource.VectorContent(
                        imageVector = Icons.Default.Close
                    ),
                    contentDescription = stringResource(TextResIds.close),
                    onClick = { onUiEvent(ExclusionsEvent.CloseEvent) }
                )
            )
        },
        content = { innerPadding ->
            when {
                // Branch order sets priority: while loading is true, the spinner shows even if
                // error is also set.
                uiState.loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        UiComponents.snackbarAnimation.ProgressIndicator(modifier = Modifier)
                    }
                }
                // Smart-casting lets error be passed as a non-null String here.
                uiState.error != null -> {
                    ErrorScreen(uiState.error, onUiEvent)
                }
                else -> {
                    // Because padding comes after verticalScroll, the scaffold insets become part
                    // of the scrolled content rather than shrinking the viewport.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(innerPadding),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {

                        // Fixed order: intro, text that applies to all restaurants, then the
                        // restaurant-specific section, which may be empty.
                        Header()
                        ExclusionsAllRestaurants()
                        AdditionalExclusionsSection(uiState)
                    }
                }
            }
        }
    )
}

// Entry screen with lifecycle observer
@Composable
fun RestaurantExclusionsScreen(viewModel: ExclusionsViewModelBase) {
    // Collects the view model's state only while the lifecycle is at least STARTED; each new value
    // recomposes the screen through the delegated property.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Intercepts the system back press, so closing goes through the view model the same way as the
    // top bar's close icon.
    BackHandler {
        viewModel.onUiEvent(ExclusionsEvent.CloseEvent)
    }

    // Gives ResumeLifecycleHandler a callback that sends DialEvent to the view model; the handler
    // decides when the callback runs.
    ResumeLifecycleHandler(eventHandler = { viewModel.onUiEvent(ExclusionsEvent.DialEvent) })

    // The method reference sends every event from the content, retry and close included, straight
    // to the view model.
    RestaurantExclusionsContent(uiState = uiState, onUiEvent = viewModel::onUiEvent )
}
