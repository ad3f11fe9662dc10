/*
 * Draws a diners-count form in Compose. It has a scrolling area with a header, a count stepper and
 * restaurant details, a continue button below that area, a top bar with a back arrow, and an error
 * dialog shown when the state asks for it. DinersCountFormScreen reads the view model's state and
 * hands it, with the view model's onUiEvent, to DinersCountFormContent, which passes parts of
 * UiState down to the private composables. Every tap becomes a DinersCountEvent sent through that
 * one callback. Nothing here changes state, so the shown count only moves when the view model
 * emits a new UiState.
 */
package valdeno

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.ImageSource
import app.chip.TopBarActions
import app.chip.UiComponents
import app.di.core.LifecycleEventListener
import app.ui.theme.bodyLarge as bodyStyle
import app.ui.theme.headlineRegular as headlineStyle
import app.ui.theme.bodySmall as noteStyle
import app.ui.theme.spacing
import app.ui.theme.titleLarge as titleStyle
import app.config4.TextResIds
import viewtext.testTag as automationTag

/**
 * The click sends the count from the uiState of the latest composition, which is also what the
 * stepper shows; DinersCountViewModel tracks that count and passes it to navigation unchanged.
 */
@Composable
private fun ContinueButton(
    uiState: UiState,
    uiAction: (DinersCountEvent) -> Unit
) {

    UiComponents.icons.Button(
        label = stringResource(id = TextResIds.CONTINUE),
        onClick = { uiAction(DinersCountEvent.ContinueClicked(uiState.currentDinersCount)) },
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("ContinueButton")
            .padding(MaterialTheme.spacing.screenPadding)
    )
}

/**
 * DinersCountViewModel handles ConfirmClicked by tracking a close and then closing through the
 * navigator, so the button or any other dismissal of the dialog leaves the screen.
 */
@Composable
private fun ErrorDialog(composeUiAction: (DinersCountEvent) -> Unit) {

    // The same lambda backs both buttons, so any way of closing the dialog sends ErrorDismissed
    // exactly once.
    val onDismissAction = {
        composeUiAction(DinersCountEvent.ConfirmClicked)
    }

    UiComponents.snackbarState.AlertDialog(
        title = "",
        text = stringResource(id = TextResIds.errorMessage),
        confirmText = "",
        onConfirm = onDismissAction,
        dismissText = stringResource(id = TextResIds.OK),
        onDismissRequest = onDismissAction
    )
}

/**
 * Only horizontal padding is set here; the gap below the header comes from the stepper's top
 * padding.
 */
@Composable
private fun Header() {
    UiComponents.texts.BodyText(
        text = stringResource(id = TextResIds.HEADER),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.screenPadding,
                end = MaterialTheme.spacing.screenPadding
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineStyle
    )
}

/**
 * This wires the view model to the stateless DinersCountFormContent, which can then be driven by
 * plain state and a lambda.
 */
@Composable
internal fun DinersCountFormScreen(viewModel: DinersCountBaseViewModel) {

    // Collection pauses while the lifecycle is below STARTED, so no state is gathered while the
    // screen is hidden.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // System back and the top bar arrow send the same Back event, so both paths behave alike.
    BackHandler { viewModel.onUiEvent(DinersCountEvent.CloseClicked) }

    // DinersCountViewModel handles InfoClicked by tracking a screen view; LifecycleEventListener
    // decides when this callback fires.
    LifecycleEventListener { viewModel.onUiEvent(DinersCountEvent.InfoClicked) }

    // The bound reference sends every event from the form to this same view model instance.
    DinersCountFormContent(uiState, viewModel::onUiEvent)
}

@Composable
private fun RestaurantInfo(
    restaurantName: String,
    minCount: Int,
    maxCount: Int
) {

    UiComponents.texts.BodyText(
        text = restaurantName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.sectionSpacing,
                start = MaterialTheme.spacing.screenPadding,
                end = MaterialTheme.spacing.screenPadding
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleStyle
    )

    // Both limits are turned into text before formatting; with formMinCount 1 and formMaxCount
    // 100, RANGE receives "1" and "100".
    UiComponents.texts.BodyText(
        text = stringResource(
            TextResIds.RANGE,
            minCount.toString(),
            maxCount.toString()
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.itemSpacing,
                start = MaterialTheme.spacing.screenPadding,
                end = MaterialTheme.spacing.screenPadding
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyStyle
    )

    // Top gaps use sectionSpacing above the name, itemSpacing above the range and textSpacing
    // above this label.
    UiComponents.texts.BodyText(
        text = stringResource(id = TextResIds.MIN_LABEL),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.textSpacing,
                start = MaterialTheme.spacing.screenPadding,
                end = MaterialTheme.spacing.screenPadding
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.noteStyle
    )
}

/**
 * The opt-in is required by testTagsAsResourceId, which the Scaffold modifier sets.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DinersCountFormContent(uiState: UiState, uiAction: (DinersCountEvent) -> Unit) {

    Scaffold(
        // Exposes the test tags of the screen as resource ids for UI tests
        modifier = Modifier
            .semantics { testTagsAsResourceId = true },

        content = { scaffoldPadding ->

            Column(
                modifier = Modifier
                    .fillMaxSize() // Fill the entire Scaffold area
                    .padding(scaffoldPadding)
            ) {

                // weight(1f) gives this column whatever height the continue button leaves, so the
                // button stays pinned at the bottom and only this part scrolls. Without it, long
                // content would push the button off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Header()
                    Stepper(uiState.currentDinersCount, uiState.minDiners, uiState.maxDiners, uiAction)
                    // The stepper gets minDiners and maxDiners while this text gets formMinCount
                    // and formMaxCount. These are separate UiState fields, and the load in
                    // DinersCountViewModel writes only minDiners and maxDiners.
                    RestaurantInfo(uiState.restaurantName, uiState.formMinCount, uiState.formMaxCount)
                }

                ContinueButton(uiState = uiState, uiAction = uiAction)
            }

            if (uiState.showErrorDialog) {

                // The dialog exists only while showErrorDialog is true. DinersCountViewModel sets
                // that flag when loading fails and clears it on a successful load or on increment
                // or decrement.
                ErrorDialog(uiAction)
            }

        },
        topBar = {

            UiComponents.colors.TopBar(
                label = stringResource(TextResIds.CONTINUE_TITLE),
                item = TopBarActions.ActionItem(
                    ImageSource.VectorContent(Icons.Filled.ArrowBack),
                    stringResource(id = TextResIds.navigate_back),
                    { uiAction(DinersCountEvent.CloseClicked) }
                )
            )
        },
    )
}

/**
 * Both click events carry currentCount rather than a new value. DinersCountViewModel adds or
 * subtracts one, so a count of 3 sends IncrementClicked(3) and the next state holds 4.
 */
@Composable
private fun Stepper(
    currentCount: Int,
    minCount: Int,
    maxCount: Int,
    uiAction: (DinersCountEvent) -> Unit
) {

    UiComponents.snackbarAction.Content(
        maxCount = maxCount,
        modifier = Modifier.padding(top = MaterialTheme.spacing.sectionSpacing),
        incrementClicked = { uiAction(DinersCountEvent.IncrementClicked(currentCount)) },
        decrementClicked = { uiAction(DinersCountEvent.DecrementClicked(currentCount)) },
        initialCount = currentCount,
        minCount = minCount
    )
}
