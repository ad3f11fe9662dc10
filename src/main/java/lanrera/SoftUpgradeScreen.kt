/*
 * Renders a soft-upgrade prompt. SoftUpgradeScreen collects the view model's state and passes it,
 * with the view model's handleEvent as the action callback, to SoftUpgradeContent.
 * SoftUpgradeContent either hands control back through dismissListener when the state asks for
 * dismissal, or draws an icon header, two centred text blocks and two buttons. Button taps, the
 * system back gesture and the LifecycleHandler callback each become a SoftUpgradeEvent sent to
 * that same handleEvent, so these composables keep no state of their own and only render what the
 * view model emits.
 */
package lanrera

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.di.core.LifecycleHandler
import resources.R
import app.di.services2.SoftUpgradeViewModel
import app.di.services2.SoftUpgradeEvent
import app.di.services2.UiState
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.spacing
import viewtext.testTag as withTestTag

/**
 * Takes plain state and callbacks rather than the view model, so it can be driven by any UiState
 * and action lambda.
 */
@Composable
fun SoftUpgradeContent(
    uiState: UiState,
    uiAction: (SoftUpgradeEvent) -> Unit,
    dismissListener: () -> Unit,
) {
    // When dismiss is true no UI is emitted. The listener is called from composition itself, so it
    // runs again on any recomposition that still sees dismiss as true.
    if (uiState.dismiss) {
        dismissListener.invoke()
    } else {
        // The outer column fills the screen and scrolls. isTraversalGroup makes accessibility
        // services read its children together as one group.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.surface)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = MaterialTheme.spacing.contentPadding)
                    .semantics { isTraversalGroup = true },
            verticalArrangement = Arrangement.Top,
        ) {
            // The icon comes first, then the text, both centred horizontally.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MeerkatIconHeader()
                BodyText()
            }
            Spacer(modifier = Modifier.weight(1f))

            // Action buttons are pushed to the bottom of the screen
            Column(verticalArrangement = Arrangement.Bottom) {
                // Update Now is placed above Remind Me Later.
                UpdateNowButton(uiAction)
                RemindMeLaterButton(uiAction)
            }
        }
    }
}

@Composable
private fun BodyText() {
    // Both text blocks share this component and the same top padding, so the spacing between the
    // icon and the first block matches the spacing between the two blocks.
    val textBlocks = UiComponents.snackbarButtonStyle
    val bodyModifier = Modifier.padding(top = MaterialTheme.spacing.contentPadding)

    val primaryMsg = stringResource(id = R.string.lanreRaPrimary)
    textBlocks.BodyText(
        text = primaryMsg,
        modifier = bodyModifier,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
    // The secondary message uses bodyMedium against the primary's bodyLarge, so it reads as less
    // prominent.
    val secondaryMsg = stringResource(id = R.string.lanreRaSecondary)
    textBlocks.BodyText(
        text = secondaryMsg,
        modifier = bodyModifier,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun SoftUpgradeScreen(
    viewModel: SoftUpgradeViewModel,
    dismissListener: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    SoftUpgradeContent(uiState, viewModel::handleEvent, dismissListener)
    // Intercepts system back, so back does not leave the screen directly. The view model receives
    // BackPressedEvent and decides the outcome.
    BackHandler { viewModel.handleEvent(SoftUpgradeEvent.BackPressedEvent) }
    // Reports ShownEvent through the same handler used by the buttons.
    LifecycleHandler { viewModel.handleEvent(SoftUpgradeEvent.ShownEvent) }
}

@Composable
private fun MeerkatIconHeader() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.extraLarge),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description lets screen readers announce the icon. Its size comes from a
        // dimension resource rather than a fixed value.
        Image(
            painter = painterResource(id = R.drawable.meerkat_icon),
            contentDescription = stringResource(id = R.string.meerkatIconDescription),
            modifier = Modifier.size(dimensionResource(id = R.dimen.meerkatIconSize)),
        )
    }
}

@Composable
private fun RemindMeLaterButton(onUiAction: (SoftUpgradeEvent) -> Unit) {
    val buttons = UiComponents.icons
    val modifier =
        Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.contentPadding)
            .withTestTag("RemindMeLaterTag")
    buttons.TextButton(
        label = stringResource(id = R.string.lanreRaRemindLater),
        onClick = { onUiAction.invoke(SoftUpgradeEvent.RemindMeLaterEvent) },
        modifier = modifier,
    )
}

@Composable
private fun UpdateNowButton(onUiAction: (SoftUpgradeEvent) -> Unit) {
    val buttons = UiComponents.icons

    val modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.large)
            .withTestTag("UpdateNowTag")
    // Sends UpdateNowEvent. Whatever the update action does is left to the view model.
    buttons.Button(
        label = stringResource(id = R.string.lanreRaUpdateNow),
        onClick = { onUiAction.invoke(SoftUpgradeEvent.UpdateNowEvent) },
        modifier = modifier,
    )
}
