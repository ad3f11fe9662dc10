/*
 * Renders a feedback form with Compose. FeedbackScreen collects the view model's state and passes
 * it, with the view model's onUiEvent, to FeedbackContent, which keeps no state of its own. Each
 * user interaction becomes a FeedbackAction sent back through that one callback: closing, editing
 * the text, submitting and dismissing an error. The scaffold holds a top bar with a close action,
 * header texts, a text field bound to uiState.feedback and a submit button gated by
 * uiState.isEnabled. A loading overlay and an error dialog are drawn on top when the state asks
 * for them.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.LoadingButtonContent
import app.chip.TopBarActions
import app.chip.UiComponents
import app.resources.R
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import viewtext.testTag

@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the content.
    val state by viewModel.state.collectAsStateWithLifecycle()

    FeedbackContent(
        uiState = state,
        uiAction = viewModel::onUiEvent,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeedbackContent(uiState: UiState, uiAction: (FeedbackAction) -> Unit) {
    // The IME and navigation bar paddings keep the form and its submit button above the keyboard
    // and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(R.string.tool_feedback),
                item = TopBarActions.ActionItem(
                    contentDescription = stringResource(R.string.close),
                    onClick = { uiAction(FeedbackAction.Close) },
                ),
            )
        },
        content = { innerPadding ->
            // Exposes test tags as resource ids for UI automation
            val modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Children stack in this order: header texts, input field, filler spacer, then the
                // submit button last.
                HeaderAndBody()
                TextField(
                    uiState = uiState,
                    uiAction = uiAction,
                )
                Spacer(modifier = Modifier.weight(1f))
                SubmitButton(
                    uiAction = uiAction,
                    uiState = uiState,
                )
            }
        },
    )

    // This is emitted after the Scaffold, so it draws over the form for as long as isLoading stays
    // true.
    if (uiState.isLoading) {
        UiComponents.snackbarAnimation.LoadingButtonContent(
            state = LoadingButtonContent.LoadingState.Idle,
            backgroundColor = MaterialTheme.colors.background,
        )
    }

    // The dialog stays on screen while submitError is non-null. It closes only after the state
    // clears the error.
    if (uiState.submitError != null) {
        ErrorDialog(
            message = uiState.submitError,
            uiAction = uiAction,
        )
    }
}

@Composable
private fun ErrorDialog(message: String, uiAction: (FeedbackAction) -> Unit) {
    // The same lambda serves both dismissal and the OK button, so either path sends Clear.
    val onDismissRequest = { uiAction(FeedbackAction.Clear) }

    UiComponents.snackbarState.AlertDialog(
        title = "",
        text = message,
        dismissText = "",
        onDismissRequest = onDismissRequest,
        confirmText = stringResource(R.string.ok),
        onConfirm = onDismissRequest,
    )
}

@Composable
private fun HeaderAndBody() {
    // The question uses h6 styling, and the description below it uses the theme's bodyLarge
    // extension. Both get the same top spacing.
    UiComponents.text.BodyText(
        text = stringResource(R.string.question_how_can_we_improve),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.h6,
    )
    UiComponents.text.BodyText(
        text = stringResource(R.string.feedback_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
private fun TextField(uiState: UiState, uiAction: (FeedbackAction) -> Unit) {
    // The field text comes only from uiState, with null shown as empty. Each edit sends
    // FeedbackChanged carrying the whole new text, so typed characters appear only once the state
    // reflects them.
    UiComponents.snackbarTextStyle.showFullTextField(
        text = uiState.feedback ?: "",
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.small),
        onValueChange = { uiAction(FeedbackAction.FeedbackChanged(it)) },
        label = stringResource(R.string.feedback),
    )
}

@Composable
private fun SubmitButton(uiAction: (FeedbackAction) -> Unit, uiState: UiState) {
    // The button is enabled exactly when uiState.isEnabled is true. Its test tag is visible to
    // automation as a resource id through the semantics set on the column.
    UiComponents.icons.Button(
        label = stringResource(R.string.submit),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.medium)
            .testTag("SubmitButton"),
        onClick = { uiAction(FeedbackAction.Submit) },
        enabled = uiState.isEnabled,
    )
}
