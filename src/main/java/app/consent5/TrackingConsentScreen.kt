/*
 * Draws the tracking-consent screen from a view-model `UiState` and turns every tap, toggle,
 * dialog answer and back press into a `ConsentEvent` sent to one callback. `TrackingConsentScreen`
 * collects the state and routes events to `onUiEvent`, and `TrackingConsentContent` lays out the
 * sections in a scrolling column. The composables keep no state of their own: expansion, switch
 * position, dialog visibility and loading all come from `UiState`. A tap therefore changes the
 * screen only once the view model emits a new state. Many controls replace their semantics so that
 * screen readers announce a chosen label, role and click action.
 */
package app.consent5

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.Dividers
import app.chip.ImageSource
import app.chip.TopBarActions as TopBars
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import resources.R as ResourceIdsPrimary
import app.ui.theme.bodyBoldLarge as bodyBold
import app.ui.theme.bodyLarge as bodyRegular
import app.ui.theme.spacing
import viewtext.testTag

/**
 * When consent is already confirmed, shows a single Continue button that sends `SaveClicked`.
 * Otherwise it shows a large spacer and two buttons that send `AcceptAllClicked` and
 * `RejectAllClicked`. The continue path uses medium padding and the two-button path uses large
 * padding.
 */
@Composable
private fun ButtonsSection(
    showContinueButton: Boolean,
    onUiAction: (ConsentEvent) -> Unit,
) {
    val uiIcons = UiComponents.icons
    if (showContinueButton) {
        uiIcons.OutlinedButton(
            label = stringResource(ResourceIdsPrimary.string.button_continue),
            onClick = { onUiAction(ConsentEvent.SaveClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .testTag("ContinueButton")
                .clickableButton(
                    label = stringResource(ResourceIdsPrimary.string.save_button_label),
                    action = { onUiAction(ConsentEvent.SaveClicked) },
                ),
        )
    } else {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        uiIcons.OutlinedButton(
            label = stringResource(ResourceIdsPrimary.string.accept_all),
            onClick = { onUiAction(ConsentEvent.AcceptAllClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.large)
                .testTag("AcceptAllButton")
                .clickableButton(
                    label = stringResource(ResourceIdsPrimary.string.accept_all_label),
                    action = { onUiAction(ConsentEvent.AcceptAllClicked) },
                ),
        )

        // The visible label is `button_save` and the test tag is "SaveButton", but both the touch
        // handler and the accessibility action dispatch `RejectAllClicked`.
        uiIcons.OutlinedButton(
            label = stringResource(ResourceIdsPrimary.string.button_save),
            onClick = { onUiAction(ConsentEvent.RejectAllClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.large)
                .testTag("SaveButton")
                .clickableButton(
                    label = stringResource(ResourceIdsPrimary.string.save_button_label),
                    action = { onUiAction(ConsentEvent.RejectAllClicked) },
                ),
        )
    }
}
/**
 * Shows the cookie description followed by a text button that sends `ConfirmClicked`. Screen
 * readers hear `view_cookie_policy_label` rather than the visible text, because `clickableButton`
 * replaces the button's semantics.
 */
@Composable
private fun CookiesSection(onUiAction: (ConsentEvent) -> Unit) {
    val uiTypography = UiComponents.textBlocks
    val uiIcons = UiComponents.icons

    uiTypography.BodyText(
        text = stringResource(ResourceIdsPrimary.string.cookies_description),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
        ),
        style = MaterialTheme.typography.bodyRegular,
    )

    uiIcons.TextButton(
        label = stringResource(ResourceIdsPrimary.string.view_cookie_policy),
        onClick = { onUiAction(ConsentEvent.ConfirmClicked) },
        modifier = Modifier
            .testTag("ViewCookingPolicyButton")
            .clickableButton(
                label = stringResource(ResourceIdsPrimary.string.view_cookie_policy_label),
                action = { onUiAction(ConsentEvent.ConfirmClicked) },
            ),
    )
}
/**
 * Shows `ExpandLess` when expanded and `ExpandMore` otherwise. Callers place it inside a row whose
 * semantics are cleared, so the parent's content description is what gets announced.
 */
@Composable
private fun ExpandDescriptionIcon(isExpanded: Boolean) {
    val expandIcon = if (isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore
    Icon(
        imageVector = expandIcon,
        contentDescription = "",
        modifier = Modifier.size(ButtonDefaults.IconSize),
        tint = MaterialTheme.colors.onSurface,
    )
}

/**
 * Draws one setting as a header row with a switch, plus a description that animates open. A row
 * click sends `SettingVisibilityChanged` with the whole setting, and the switch sends
 * `SettingToggled` with `setting.type`. Neither flips anything locally, so `isExpanded` and
 * `isChecked` only change when the view model supplies a new setting.
 */
@Composable
private fun PrivacySettingSection(
    setting: PrivacySetting,
    onUiAction: (ConsentEvent) -> Unit,
) {
    val uiTypography = UiComponents.textBlocks
    // The test tag is built from the display name, for example "Analytics" gives
    // "SettingContainer_Analytics". Two settings with the same name get the same tag.
    val containerCd = "SettingContainer_${setting.name}"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onUiAction(ConsentEvent.SettingVisibilityChanged(setting)) }
            .testTag(containerCd)
            .padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Merges the icon and name into one button node whose description comes from
        // `expandLabel`. The click itself is handled by the outer row's `clickable`.
        Row(
            modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = expandLabel(setting.name, setting.isExpanded)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExpandDescriptionIcon(setting.isExpanded)
            uiTypography.BodyText(
                text = setting.name,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.bodyBold,
            )
        }
        // `clearAndSetSemantics` removes the switch's own toggle semantics, so the custom
        // `onClick` has to send the same `SettingToggled` event as `onCheckedChange`. It returns
        // true to report the action as handled.
        UiComponents.snackbarIcon.Content(
            checked = setting.isChecked,
            onCheckedChange = { onUiAction(ConsentEvent.SettingToggled(setting.type)) },
            modifier = Modifier
                .testTag("Toggled_${setting.name}")
                .clearAndSetSemantics {
                    role = Role.Switch
                    contentDescription = setting.name
                    // The announced state is the fixed English text "On" or "Off", not a string
                    // resource.
                    stateDescription = if (setting.isChecked) "On" else "Off"
                    onClick {
                        onUiAction(ConsentEvent.SettingToggled(setting.type))
                        true
                    }
                },
        )
    }

    // The description fades and expands in while `isExpanded` is true, and stays composed until
    // the fade and shrink exit finishes.
    AnimatedVisibility(
        visible = setting.isExpanded,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        uiTypography.BodyText(
            text = setting.description,
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            ),
            style = MaterialTheme.typography.bodyRegular,
        )
    }
}
/**
 * Emits one section and one divider per setting, so the last setting is also followed by a
 * divider. An empty list draws nothing.
 */
@Composable
fun PrivacySettingsListSection(settings: List<PrivacySetting>, uiAction: (ConsentEvent) -> Unit) {
    settings.forEach { setting ->
        PrivacySettingSection(setting, uiAction)
        UiComponents.dividers.Divider(Modifier.fillMaxWidth(), Dividers.Style.Default)
    }
}
/**
 * Confirming sends `ConfirmDialogShown`, and dismissing sends `ConfirmDialogDismissed`. The dialog
 * stays on screen until the view model clears `isConfirmDialogShown`.
 */
@Composable
private fun RestartAppDialog(onUiAction: (ConsentEvent) -> Unit) {
    UiComponents.snackbarState.AlertDialog(
        title = stringResource(ResourceIdsPrimary.string.confirm_dialog_title),
        text = stringResource(ResourceIdsPrimary.string.confirm_dialog_message),
        confirmText = stringResource(ResourceIdsPrimary.string.continue_text),
        onConfirm = { onUiAction(ConsentEvent.ConfirmDialogShown) },
        dismissText = stringResource(ResourceIdsPrimary.string.cancel),
        onDismissRequest = { onUiAction(ConsentEvent.ConfirmDialogDismissed) },
    )
}
/**
 * Uses the same header-and-description layout as a privacy setting, but with a "learn more" label
 * in place of a switch.
 */
@Composable
private fun StrictlyNecessarySection(
    setting: StrictlyNecessarySetting,
    onUiAction: (ConsentEvent) -> Unit,
) {
    val uiTypography = UiComponents.textBlocks
    val containerCd = "SettingContainer_${setting.name}"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Sends the current `isExpanded` value rather than its negation, so the view model
                // works out the next state. For example, tapping a collapsed row sends false.
                onUiAction(
                    ConsentEvent.StrictlyNecessaryVisibilityChanged(setting.isExpanded),
                )
            }
            .testTag(containerCd)
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = expandLabel(setting.name, setting.isExpanded)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExpandDescriptionIcon(setting.isExpanded)
            uiTypography.BodyText(
                text = setting.name,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.bodyBold,
            )
        }
        // The string is read once and used both as the visible text and as the content
        // description.
        val hintText = stringResource(ResourceIdsPrimary.string.learn_more)
        uiTypography.BodyText(
            text = hintText,
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = hintText
                onClick { true }
            },
            style = MaterialTheme.typography.bodyBold,
        )
    }
    AnimatedVisibility(
        visible = setting.isExpanded,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        uiTypography.BodyText(
            text = setting.description,
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            ),
            style = MaterialTheme.typography.bodyRegular,
        )
    }
}
/**
 * Stateless layout of the whole screen. The order of children in the `Column` sets both the visual
 * order and the screen-reader traversal order, and the column scrolls as a single unit.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TrackingConsentContent(
    uiState: UiState,
    uiAction: (ConsentEvent) -> Unit,
) {
    // A `Box` is used so that the loading overlay, composed after the `Scaffold`, draws on top of
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            // Exposes test tags as resource ids for UI tests
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                UiComponents.colors.TopBar(
                    label = stringResource(ResourceIdsPrimary.string.tracking_consent_title),
                    item = getNavigationIcon(uiState.userHasConfirmedTrackingConsent, uiAction),
                )
            },
        ) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(scaffoldPadding),
            ) {
                CookiesSection(uiAction)
                UiComponents.dividers.Divider(Modifier.fillMaxWidth(), Dividers.Style.Default)
                StrictlyNecessarySection(uiState.strictlyNecessarySetting, uiAction)
                UiComponents.dividers.Divider(Modifier.fillMaxWidth(), Dividers.Style.Default)
                PrivacySettingsListSection(uiState.settings, uiAction)
                // Which buttons appear depends on the same flag that decides whether the top bar
                // offers a back arrow.
                ButtonsSection(
                    showContinueButton = uiState.userHasConfirmedTrackingConsent,
                    onUiAction = uiAction,
                )
                // The dialog is part of the composition only while the flag is set.
                if (uiState.isConfirmDialogShown) {
                    RestartAppDialog(uiAction)
                }
            }
        }
        // Composed last inside the `Box`, so while `isLoading` is true it covers the whole
        // scaffold, including the top bar.
        if (uiState.isLoading) {
            UiComponents.snackbarAnimation.LoadingButtonContent(backgroundColor = MaterialTheme.colors.background)
        }
    }
}
/**
 * Entry point that connects the view model to the content.
 */
@Composable
fun TrackingConsentScreen(viewModel: BaseConsentViewModel) {
    // `collectAsStateWithLifecycle` collects the state flow only while the lifecycle is at least
    // STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Passes a method reference, so every event from every section goes through the single
    // `onUiEvent` entry.
    TrackingConsentContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent,
    )
    // Takes over the system back press and sends `CloseClicked`, the same event as the top-bar
    // back arrow. It stays enabled whether or not consent has been confirmed.
    BackHandler {
        viewModel.onUiEvent(ConsentEvent.CloseClicked)
    }
    // The block given to `ResumeLifecycleHandler` sends `CancelClicked`.
    ResumeLifecycleHandler {
        viewModel.onUiEvent(ConsentEvent.CancelClicked)
    }
}
/**
 * `canNavigateBack` receives `userHasConfirmedTrackingConsent`. When true, it builds a back arrow
 * that sends `CloseClicked`. When false, it builds a bitmap icon with a null `onClick`, so the top
 * bar offers no navigation before consent is confirmed.
 */
@Composable
fun getNavigationIcon(
    canNavigateBack: Boolean,
    uiAction: (ConsentEvent) -> Unit,
) = when {
    canNavigateBack ->
        TopBars.ActionItem(
            icon = ImageSource.VectorContent(
                imageVector = Icons.Filled.ArrowBack,
            ),
            contentDescription = stringResource(
                ResourceIdsPrimary.string.cta_icon_back,
            ),
            onClick = { uiAction(ConsentEvent.CloseClicked) },
        )

    else ->
        TopBars.ActionItem(
            icon = ImageSource.BitmapContent(
                imageBitmap = ImageBitmap.imageResource(ResourceIdsPrimary.drawable.ic_meerkat),
            ),
            contentDescription = "Meerkat icon",
            onClick = null,
        )
}

/**
 * Worked example: for the name "Ads", collapsed gives "Ads Show additional information" and
 * expanded gives "Ads Hide additional information".
 */
private fun expandLabel(settingName: String, expanded: Boolean) =
    "$settingName ${if (!expanded) "Show" else "Hide"} additional information"

/**
 * Chains a semantics node after the existing modifiers that drops the element's own child
 * semantics, including its visible label. In their place it sets the given label, a button role
 * and a click action. Callers pass the same event as the visible `onClick`, so screen-reader
 * activation and touch do the same thing. The handler returns true to mark the action as
 * performed.
 */
private fun Modifier.clickableButton(
    label: String,
    action: () -> Unit,
) = then(
    Modifier.clearAndSetSemantics {
        role = Role.Button
        contentDescription = label
        onClick {
            action()
            true
        }
    },
)
