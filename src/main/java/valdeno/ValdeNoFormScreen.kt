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
import app.ui.theme.bodyStyle
import app.ui.theme.headlineStyle
import app.ui.theme.noteStyle
import app.ui.theme.spacing
import app.ui.theme.titleStyle
import app.config4.TextResIds
import testing.automationTag

@Composable
private fun ContinueButton(
    uiState: ValdeNoFormUiState,
    uiAction: (ValdeNoUiEvent) -> Unit
) {

    UiComponents.buttons.Button(
        text = stringResource(id = TextResIds.CONTINUE),
        onClick = { uiAction(ValdeNoUiEvent.Continue(uiState.valdeNo)) },
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("ContinueButton")
            .padding(MaterialTheme.spacing.screenPadding)
    )
}

@Composable
private fun ErrorDialog(composeUiAction: (ValdeNoUiEvent) -> Unit) {

    // The same lambda backs both buttons, so any way of closing the dialog sends ErrorDismissed
    // exactly once.
    val onDismissAction = {
        composeUiAction(ValdeNoUiEvent.ErrorDismissed)
    }

    UiComponents.dialogs.AlertDialog(
        title = "",
        message = stringResource(id = TextResIds.ERROR_MESSAGE),
        confirmText = "",
        onConfirm = onDismissAction,
        dismissText = stringResource(id = TextResIds.OK),
        onDismiss = onDismissAction
    )
}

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
        color = MaterialTheme.colors.e,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineStyle
    )
}

/**
 * This wires the view model to the stateless ValdeNoFormContent, which can then be driven by
 * plain state and a lambda.
 */
@Composable
fun ValdeNoFormScreen(viewModel: ValdeNoBaseViewModel) {

    // Collection pauses while the lifecycle is below STARTED, so no state is gathered while the
    // screen is hidden.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // System back and the top bar arrow send the same Back event, so both paths behave alike.
    BackHandler { viewModel.onUiEvent(ValdeNoUiEvent.Back) }

    LifecycleEventListener { viewModel.onUiEvent(ValdeNoUiEvent.LifecycleEvent) }

    ValdeNoFormContent(uiState, viewModel::onUiEvent)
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
        color = MaterialTheme.colors.e,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleStyle
    )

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
        color = MaterialTheme.colors.e,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyStyle
    )

    UiComponents.texts.BodyText(
        text = stringResource(id = TextResIds.MIN_LABEL),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.noteSpacing,
                start = MaterialTheme.spacing.screenPadding,
                end = MaterialTheme.spacing.screenPadding
            ),
        color = MaterialTheme.colors.e,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.noteStyle
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ValdeNoFormContent(uiState: ValdeNoFormUiState, uiAction: (ValdeNoUiEvent) -> Unit) {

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
                    Stepper(uiState.valdeNo, uiState.minDiners, uiState.maxDiners, uiAction)
                    RestaurantInfo(uiState.restaurantName, uiState.rangeMin, uiState.rangeMax)
                }

                ContinueButton(uiState = uiState, uiAction = uiAction)
            }

            if (uiState.showErrorDialog) {

                ErrorDialog(uiAction)
            }

        },
        topBar = {

            UiComponents.topBar.TopBar(
                title = stringResource(TextResIds.CONTINUE_TITLE),
                navigationAction = TopBarActions.NavigationAction(
                    ImageSource.VectorContent(Icons.Filled.ArrowBack),
                    stringResource(id = TextResIds.BACK),
                    { uiAction(ValdeNoUiEvent.Back) }
                )
            )
        },
    )
}

@Composable
private fun Stepper(
    currentCount: Int,
    minCount: Int,
    maxCount: Int,
    uiAction: (ValdeNoUiEvent) -> Unit
) {

    UiComponents.stepper.Content(
        count = maxCount,
        modifier = Modifier.padding(top = MaterialTheme.spacing.sectionSpacing),
        onIncrement = { uiAction(ValdeNoUiEvent.Increment(currentCount)) },
        onDecrement = { uiAction(ValdeNoUiEvent.Decrement(currentCount)) },
        value = currentCount,
        minCount = minCount
    )
}
