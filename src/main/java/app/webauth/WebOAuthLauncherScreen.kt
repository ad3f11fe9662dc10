/*
 * Runs a full-screen web sign-in or sign-out step that is driven by the view model's state.
 * WebOAuthScreen collects that state and passes it to WebOAuthContent. It also forwards back
 * presses and resume callbacks to the view model as events. WebOAuthContent shows a loading
 * indicator until a non-blank error message arrives. ShowErrorDialog turns that message into one
 * of two alert dialogs, and the dialog buttons send their events back through the same onEvent
 * callback.
 */
package app.webauth

import app.webauth.UiState as ErrorUiState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll as f
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding as b
import androidx.compose.foundation.layout.fillMaxSize as l
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler as ComposeLifecycleHandler
import app.webauth.ScreenEvent as SignOutEvent
import resources.R

@Composable
internal fun WebOAuthScreen(
    viewModel: SignOutViewModel,
    signOut: Boolean,
    isFromStartup: Boolean
) {
    // Collection follows the lifecycle, so state updates recompose the screen only while it is at
    // least started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    WebOAuthContent(
        uiState = uiState,
        onEvent = viewModel::onUiEvent
    )

    // Back presses are intercepted and sent to the view model as ScreenPaused instead of popping
    // the screen.
    BackHandler { viewModel.onUiEvent(SignOutEvent.ScreenPaused) }

    // Both flags are sent with every resume event, so the view model gets them again each time the
    // handler fires.
    ComposeLifecycleHandler { viewModel.onUiEvent(SignOutEvent.ScreenResumed(signOut, isFromStartup)) }
}

@Composable
private fun WebOAuthContent(
    uiState: ErrorUiState,
    onEvent: (SignOutEvent) -> Unit
) {
    Scaffold(modifier = Modifier.b()) { scaffoldPadding ->
        val errorMessage = uiState.errorMessage

        Column(
            modifier = Modifier
                .l()
                .background(MaterialTheme.colors.background)
                .padding(scaffoldPadding)
                .f(rememberScrollState())
        ) {
            // Draws nothing while errorMessage is null, so the column stays empty during loading.
            ShowErrorDialog(uiState, onEvent)
        }

        // Loading indicator while there is no error message to show
        if (errorMessage.isNullOrBlank()) {
            UiComponents.snackbarAnimation.LoadingButtonContent(backgroundColor = MaterialTheme.colors.primary)
        }
    }
}

@Composable
private fun ShowErrorDialog(
    uiState: ErrorUiState,
    onEvent: (SignOutEvent) -> Unit
) {
    val errorMessageInt = uiState.errorMessage
    // A blank but non-null message passes this check. For example, "" shows this dialog and also
    // the loading indicator above.
    if (errorMessageInt != null) {
        when {
            // Network errors offer two exits: confirm sends ScreenStopped and dismiss sends
            // ScreenDestroyed.
            uiState.isNetworkError -> {
                UiComponents.alertDialogs.AlertDialog(
                    title = "",
                    text = errorMessageInt,
                    confirmText = stringResource(R.string.network_error_confirm),
                    onConfirm = { onEvent(SignOutEvent.ScreenStopped) },
                    dismissText = stringResource(R.string.network_error_negative),
                    onDismissRequest = {
                        onEvent(SignOutEvent.ScreenDestroyed)
                    }
                )
            }
            else -> {
                // For every other error, confirming and dismissing both send ScreenPaused, the
                // same event as a back press.
                UiComponents.alertDialogs.AlertDialog(
                    title = "",
                    text = errorMessageInt,
                    confirmText = stringResource(R.string.error_dialog_confirm),
                    onConfirm = { onEvent(SignOutEvent.ScreenPaused) },
                    dismissText = "",
                    onDismissRequest = { onEvent(SignOutEvent.ScreenPaused) }
                )
            }
        }
    }
}
