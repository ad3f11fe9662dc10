/*
 * Shows a push-notification settings screen in Compose: a stateless content composable draws a top
 * bar, an example image, body text and a toggle row from a UI state, and reports user input as
 * actions through a callback. The screen entry point collects the view model's state, passes it
 * down with the view model's event handler, and sends actions to that same handler for system back
 * and the resume handler. The toggle's checked value comes only from state.
 */
package app.session2

import app.session2.UiState as PushNotificationsUiState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.TopBarActions
import app.chip.UiComponents
import app.config.Dimens
import app.config.ResourceIdsPrimary
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import viewtext.testTag

@Composable
private fun Body() {
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(ResourceIdsPrimary.resIdPushNotificationsBody),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )

}

@Composable
private fun NotificationExample() {
    // ContentScale.Fit scales the image to the full width while keeping its aspect ratio, so it is
    // never cropped.
    Image(
        painter = painterResource(Dimens.notificationIcon),
        contentDescription = stringResource(ResourceIdsPrimary.resIdNotificationExampleDescription),
        modifier = Modifier
            .padding(
                top = MaterialTheme.spacing.large,
                bottom = MaterialTheme.spacing.medium
            )
            .fillMaxWidth(),
        contentScale = ContentScale.Fit
    )}

@Composable
fun PushNotificationsContent(
    uiState: PushNotificationsUiState,
    uiAction: (PushNotificationsAction) -> Unit
) {
    // The scroll modifier comes before the scaffold padding, so that padding sits inside the
    // scrolling area and moves with the content. The top bar action sends ConfirmAction, the same
    // action that system back sends.
    Scaffold (modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background),
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(ResourceIdsPrimary.resIdPushNotificationsTitle),
                item = TopBarActions.ActionItem(
                    onClick = {
                        uiAction(PushNotificationsAction.ConfirmAction)
                    }
                ),
            )
        },
        content = { scaffoldPadding ->
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(scaffoldPadding)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .semantics { isContainer = true },
            ) {
                // Children stack top to bottom in call order: image, explanatory text, then the
                // toggle row.
                NotificationExample()
                Body()
                ToggleSection(uiState, uiAction)
            }
        })
}

@Composable
fun PushNotificationsScreen(viewModel: BasePushNotificationsViewModel) {
    // Reading value here makes this composable recompose on each new state, and collection pauses
    // while the lifecycle is below STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    PushNotificationsContent(uiState.value, viewModel::onUiEvent)
    // While this screen is composed, system back sends ConfirmAction to the view model instead of
    // using the default back behaviour.
    BackHandler {
        viewModel.onUiEvent(PushNotificationsAction.ConfirmAction)
    }
    // The callback sends DismissAction; when it runs is decided by ResumeLifecycleHandler.
    ResumeLifecycleHandler {
        viewModel.onUiEvent(PushNotificationsAction.DismissAction)
    }

}

@Composable
private fun ToggleSection(
    uiState: PushNotificationsUiState,
    uiAction: (PushNotificationsAction) -> Unit
) {
    // SpaceBetween puts the label at the start and the switch at the end, both centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiComponents.snackbarButtonStyle.BodyText(
            text = stringResource(ResourceIdsPrimary.resIdPushNotificationsToggle),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        // The new checked value is ignored and only TimeoutAction is sent. The switch keeps
        // showing notificationPermissionGranted until the view model publishes a changed state.
        // The test tag gives UI tests a fixed handle.
        UiComponents.snackbarIcon.Content(
            checked = uiState.notificationPermissionGranted,
            onCheckedChange = {
                uiAction(PushNotificationsAction.TimeoutAction)
            },
            modifier = Modifier.testTag("Toggle_Notifications")
        )
    }
}
