/*
 * Draws the startup splash in Compose and turns lifecycle changes, back presses and dialog clicks
 * into UiEvent values for StartupViewModel. StartupScreen reads the view model's state and pairs
 * ResumeStartup with StopStartupChecks across each resume and pause. It then picks an overlay from
 * suspendedBy. StartupContent shows a spinner only while the animation flag is set, and the
 * dialogs ignore dismiss requests.
 */
package startup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.services2.SoftUpgradeViewModel
import com.talmetec.core.ui.feature.startup.CircularProgressBar
import lanrera.SoftUpgradeScreen
import resources.R

/**
 * The splash: starts the view model's checks while resumed, stops them while paused, and shows
 * whichever dialog the state is suspended by.
 */
@Composable
fun StartupScreen(
    viewModel: StartupViewModel,
    softUpgradeViewModel: SoftUpgradeViewModel,
) {
    // Collects only while the lifecycle is at least STARTED, and each new state recomposes the
    // screen.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val onUiEvent: (UiEvent) -> Unit = viewModel::handleEvent

    // The intro animation runs once; navigation waits for it to be marked finished.
    LaunchedEffect(Unit) { onUiEvent(UiEvent.WaitAndNavigate) }
    // The block runs on every resume and its onPauseOrDispose on the matching pause or on leaving
    // composition, so the two events alternate, starting with ResumeStartup.
    LifecycleResumeEffect(Unit) {
        onUiEvent(UiEvent.ResumeStartup)
        // This must stay the last expression of the block, because the effect returns its result.
        onPauseOrDispose { onUiEvent(UiEvent.StopStartupChecks) }
    }
    // Back presses go to the view model as CloseNavigator instead of the default back handling.
    BackHandler { onUiEvent(UiEvent.CloseNavigator) }

    StartupContent(uiState)

    // Binding suspendedBy lets the Error branch read its message; any value not listed shows no
    // overlay.
    when (val suspendedBy = uiState.suspendedBy) {
        SplashUiState.SuspendedBy.Loading -> TermsDialog(onUiEvent)
        is SplashUiState.SuspendedBy.Error -> ErrorDialog(suspendedBy.message, onUiEvent)
        // Dismissing the soft-upgrade screen sends ResetStartupVisitCount.
        SplashUiState.SuspendedBy.SoftUpgrade -> SoftUpgradeScreen(
            viewModel = softUpgradeViewModel,
            dismissListener = { onUiEvent(UiEvent.SoftUpgradeDialog.ResetStartupVisitCount) },
        )
        else -> Unit
    }
}

@Composable
private fun StartupContent(uiState: SplashUiState) {
    Box(modifier = Modifier.fillMaxSize().testTag("StartupScreen")) {
        AnimatedVisibility(
            visible = uiState.animationState.shouldAnimateProgress,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
        ) {
            // CircularProgressBar is a classic View, built by the factory with a null attribute
            // set.
            AndroidView(
                factory = { context -> CircularProgressBar(context, null) },
                modifier = Modifier.size(32.dp).testTag("StartupProgress"),
            )
        }
    }
}

@Composable
private fun TermsDialog(onUiEvent: (UiEvent) -> Unit) {
    // An empty onDismissRequest keeps the dialog up on outside taps and back; it goes away only
    // when the view model changes suspendedBy.
    AlertDialog(
        onDismissRequest = {},
        text = { Text(stringResource(R.string.startup_terms_message)) },
        confirmButton = {
            TextButton(onClick = { onUiEvent(UiEvent.TermsDialog.AcceptTermsAndConditions) }) {
                Text(stringResource(R.string.startup_terms_accept))
            }
        },
        dismissButton = {
            TextButton(onClick = { onUiEvent(UiEvent.TermsDialog.OpenHomepageLegal) }) {
                Text(stringResource(R.string.startup_terms_view))
            }
        },
    )
}

@Composable
private fun ErrorDialog(message: String, onUiEvent: (UiEvent) -> Unit) {
    // Shows message as given, not as a resource. Retry sends OpenStartupFlow and Continue sends
    // OpenNextScreen.
    AlertDialog(
        onDismissRequest = {},
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = { onUiEvent(UiEvent.ErrorDialog.OpenStartupFlow) }) {
                Text(stringResource(R.string.startup_retry))
            }
        },
        dismissButton = {
            TextButton(onClick = { onUiEvent(UiEvent.ErrorDialog.OpenNextScreen) }) {
                Text(stringResource(R.string.startup_continue))
            }
        },
    )
}
