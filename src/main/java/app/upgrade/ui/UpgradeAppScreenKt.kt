/*
 * Shows an upgrade prompt with an icon, a title, body text, the installed version and two action
 * buttons, and turns every user input into an UpgradeAppEvent sent to a presenter.
 * UpgradeAppScreen collects the presenter's state and passes it, with the presenter's onUiEvent,
 * into the stateless UpgradeAppContent, which lays out the private helpers. Back presses and the
 * lifecycle listener's callbacks reach the same presenter, so it alone decides what each input
 * does.
 */
package app.upgrade.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.pridelin.UpgradeAppBasePresenter
import app.pridelin.UpgradeAppEvent
import app.pridelin.UpgradeAppUiState
import app.chip.UiComponents
import viewtext.testTag as withTestTag
import app.di.core.LifecycleEventListener
import app.ui.theme.spacing

/**
 * Stacks three centered texts, with appVersionName formatted into the upgrade_app_version string;
 * the version line gets the larger top padding to set it apart from the title and body.
 */
@Composable
private fun HeaderBody(appVersionName: String) {
    // Title
    UiComponents.texts.BodyText(
        text = stringResource(R.string.upgrade_app_title),
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
    // Body text
    UiComponents.texts.BodyText(
        text = stringResource(R.string.upgrade_app_body),
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
    // Installed version
    UiComponents.texts.BodyText(
        text = stringResource(R.string.upgrade_app_version, appVersionName),
        modifier = Modifier.padding(top = MaterialTheme.spacing.large),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
private fun MeerkatIconHeader() {
    // Icon header with 64dp top padding
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 64.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size comes from a dimension resource and the content description from a string resource,
        // so accessibility services read the icon rather than skip it.
        Image(
            painter = painterResource(R.drawable.meerkat_icon),
            contentDescription = stringResource(R.string.meerkat_icon_description),
            modifier = Modifier.size(dimensionResource(R.dimen.meerkat_icon_size)),
        )
    }
}

@Composable
private fun UpdateNowButton(uiAction: (UpgradeAppEvent) -> Unit) {
    // The tag "UpdateNow" is only visible as a resource id because the enclosing column in
    // UpgradeAppContent sets testTagsAsResourceId.
    val modifier = Modifier.fillMaxWidth()
        .padding(top = MaterialTheme.spacing.medium).withTestTag("UpdateNow")
    // The click only emits NavigateToUpgrade; this composable does no navigation itself and leaves
    // that to whoever handles uiAction.
    UiComponents.icons.Button(
        label = stringResource(R.string.upgrade_app_update_now),
        onClick = { uiAction(UpgradeAppEvent.NavigateToUpgrade) },
        modifier = modifier,
    )
}

@Composable
private fun GetHelpAndSupportButton(uiAction: (UpgradeAppEvent) -> Unit) {
    // Secondary button (Help and support)
    val modifier = Modifier.fillMaxWidth()
        .padding(top = MaterialTheme.spacing.extraLarge).withTestTag("HelpAndSupport")
    // Outlined style marks this as the secondary action; the click emits HelpClicked and its tag
    // "HelpAndSupport" is exposed the same way as "UpdateNow".
    UiComponents.icons.OutlinedButton(
        label = stringResource(R.string.upgrade_help_and_support),
        onClick = { uiAction(UpgradeAppEvent.HelpClicked) },
        modifier = modifier,
    )
}

@Composable
fun UpgradeAppScreen(
    viewModel: UpgradeAppBasePresenter
) {
    // Collection pauses while the lifecycle is below its active state, and each new state value
    // recomposes the content below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Passing the method reference keeps UpgradeAppContent free of the presenter, so it can be
    // driven by any state and callback.
    UpgradeAppContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent,
    )

    // System back is intercepted here and handed to the presenter as CloseClicked, so back does not
    // leave the screen on its own.
    BackHandler { viewModel.onUiEvent(UpgradeAppEvent.CloseClicked) }

    // Every time the listener calls its handler, the presenter receives UpgradeClicked, the same
    // path as the other inputs.
    LifecycleEventListener(eventHandler = { viewModel.onUiEvent(UpgradeAppEvent.UpgradeClicked) })
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UpgradeAppContent(
    uiState: UpgradeAppUiState,
    uiAction: (UpgradeAppEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacing.large)
            // Exposes the test tags below as resource ids
            .semantics { testTagsAsResourceId = true },
    ) {
        // Icon and header texts
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeerkatIconHeader()
            HeaderBody(uiState.appVersionName)
        }

        // Pushes the actions column to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Actions column
        Column(
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Children appear top to bottom in call order: the update button, the support text,
            // then the help button.
            UpdateNowButton(uiAction)
            UiComponents.texts.BodyText(
                text = stringResource(R.string.upgrade_app_support_text),
                modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.large),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
            GetHelpAndSupportButton(uiAction)
            // This spacer has no content; its bottom padding only reserves space so the help
            // button does not sit at the screen edge.
            Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.large))
        }
    }
}
