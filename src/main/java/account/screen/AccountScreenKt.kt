/*
 * Renders the account screen with Jetpack Compose from a view model's state, and turns each tap,
 * the first back press and each resume callback into an AccountEvent sent to that view model.
 * AccountScreen collects the state in a lifecycle-aware way and passes a plain snapshot and the
 * event callback down to AccountContent. AccountContent picks the signed-in or signed-out section
 * from the user state, then always adds the privacy, help and brand sections and, when flagged,
 * the sign-out dialog. Rows share one private item composable, so icon, title, test tag and click
 * handling work the same way in every section. Apart from the remembered back callback and the
 * scroll state, every choice here comes from the state the view model emits.
 */
package account.screen

import account.screen.UiState as AccountUiState
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.Dividers
import app.chip.TopBarActions
import app.chip.UiComponents
import app.config.Dimens
import app.config.DrawableIds
import app.config.ResourceIdsPrimary
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.titleLarge
import app.ui.theme.spacing
import viewtext.testTag as withTestTag

/**
 * Main account screen composable.
 *
 * Shows the account content for the view model's state and forwards UI actions,
 * the back press and lifecycle events to the view model.
 */
@Composable
fun AccountScreen(viewModel: AccountViewModelBase) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // the value during composition makes this composable recompose for each new state.
    val state = readState(viewModel.state.collectAsStateWithLifecycle())

    // The method reference forwards every UI action unchanged to onUiEvent. AccountContent never
    // touches the view model, so it can be driven by any state and a fake callback.
    AccountContent(uiState = state, uiAction = viewModel::onUiEvent)
    // ToggleNotifications is sent only for the back press that AccountBackHandler intercepts,
    // which is the first one.
    AccountBackHandler(onBack = { viewModel.onUiEvent(AccountEvent.ToggleNotifications) })
    // Each time ResumeLifecycleHandler invokes this lambda, a RefreshAccount event goes to the
    // view model.
    ResumeLifecycleHandler { viewModel.onUiEvent(AccountEvent.RefreshAccount) }
}

/**
 * Taking value here, inside composition, registers the read so that a new state triggers
 * recomposition.
 */
private fun readState(state: State<AccountUiState>): AccountUiState = state.value

/**
 * The opt-in is required by testTagsAsResourceId, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountContent(uiState: AccountUiState, uiAction: (AccountEvent) -> Unit) {
    // Setting testTagsAsResourceId on the Scaffold exposes every test tag below it as a resource
    // id, so UI automation outside Compose can find the tags used in this screen.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.instance.colors.TopBar(
                label = stringResource(ResourceIdsPrimary.accountTitle),
                items = accountTopBarActions(uiAction),
            )
        },
        content = { scaffoldPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .padding(scaffoldPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Authenticated shows the email and the account rows, and SignedOut shows the
                // sign-in prompt. Any other user state renders nothing here, leaving only the
                // sections below.
                when (val userState = uiState.userState) {
                    is AccountUiState.UserState.Authenticated -> ManageAccountSection(
                        email = userState.email,
                        uiAction = uiAction
                    )
                    AccountUiState.UserState.SignedOut -> SignInSection(uiAction = uiAction)
                    else -> {}
                }
                // These sections render whatever the user state is, in this top-to-bottom order,
                // inside the same scrolling column.
                ManagePrivacySection(uiAction = uiAction)
                HelpAndInformationSection(uiAction = uiAction)
                BrandAndWordmark()
                // The dialog is composed only while the flag is true. Its buttons only send
                // events, so it closes only when a new state arrives with the flag false.
                if (uiState.isSignOutDialogShown) {
                    SignOutDialog(uiAction = uiAction)
                }
            }
        }
    )
}

// The top bar currently shows no actions.
private fun accountTopBarActions(uiAction: (AccountEvent) -> Unit): List<TopBarActions.ActionItem> = emptyList()

/**
 * Builds one full-width row with a tinted icon followed by its title. Because clickable comes
 * before padding in the chain, the padded area is part of the tap target as well. Both colours
 * default to onBackground, and only the sign-out row overrides textColor.
 */
@Composable
private fun AccountScreenItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    iconTint: Color = MaterialTheme.colors.onBackground,
    textColor: Color = MaterialTheme.colors.onBackground,
    onClick: () -> Unit,
    tag: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag(tag)
            .clickable { onClick() }
            .padding(MaterialTheme.spacing.edgePadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is given an empty description, so the title text beside it is what labels the
        // row.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(DrawableIds.iconSize)),
            colorFilter = ColorFilter.tint(iconTint)
        )
        // The start padding puts an edgePadding gap between the icon and the title.
        UiComponents.instance.text.BodyText(
            text = stringResource(title),
            modifier = Modifier.padding(start = MaterialTheme.spacing.edgePadding),
            color = textColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) on the wordmark. That centres
 * the wordmark alone, while the column aligns everything else to the start.
 */
@Composable
private fun ColumnScope.BrandAndWordmark() {
    // The divider has itemSpacing above it, separating the brand block from the help rows.
    UiComponents.instance.dividers.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.itemSpacing),
        style = Dividers.Style.Default
    )
    Image(
        painter = painterResource(Dimens.brandName),
        contentDescription = "",
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.edgePadding)
            .align(Alignment.CenterHorizontally),
    )
}

/**
 * Lays out a divider, a heading and three rows. Each row's tap sends the event named in its
 * onClick, whatever its title says.
 */
@Composable
private fun HelpAndInformationSection(uiAction: (AccountEvent) -> Unit) {
    UiComponents.instance.dividers.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.edgePadding),
        style = Dividers.Style.Default
    )
    UiComponents.instance.text.BodyText(
        text = stringResource(ResourceIdsPrimary.helpAndInformationTitle),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.itemSpacing,
            end = MaterialTheme.spacing.edgePadding,
            bottom = MaterialTheme.spacing.edgePadding,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge
    )
    // These tags are plain strings. Because of testTagsAsResourceId they also become resource ids,
    // so renaming one can break external UI tests that look it up.
    AccountScreenItem(
        icon = Dimens.iconHelpCentre,
        title = ResourceIdsPrimary.helpCentre,
        onClick = { uiAction(AccountEvent.OpenHelpCentre) },
        tag = "HelpCentre"
    )
    AccountScreenItem(
        icon = Dimens.iconFeedback,
        title = ResourceIdsPrimary.feedback,
        onClick = { uiAction(AccountEvent.OpenMarketingPreferences) },
        tag = "Feedback"
    )
    AccountScreenItem(
        icon = Dimens.iconAbout,
        title = ResourceIdsPrimary.about,
        onClick = { uiAction(AccountEvent.OpenSupport) },
        tag = "About"
    )
}

/**
 * Composed only for an Authenticated user state. The email is shown as given, under the heading,
 * with the smaller itemEdge gap above it so it reads as a subtitle.
 */
@Composable
private fun ManageAccountSection(email: String, uiAction: (AccountEvent) -> Unit) {
    UiComponents.instance.text.BodyText(
        text = stringResource(ResourceIdsPrimary.manageAccountTitle),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.itemSpacing,
            end = MaterialTheme.spacing.edgePadding,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge
    )
    UiComponents.instance.text.BodyText(
        text = email,
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.itemEdge,
            end = MaterialTheme.spacing.edgePadding,
            bottom = MaterialTheme.spacing.edgePadding,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
    AccountScreenItem(
        icon = Dimens.iconViewAccount,
        title = ResourceIdsPrimary.viewOrEditAccount,
        onClick = { uiAction(AccountEvent.EditPersonalDetails) },
        tag = "ViewOrEditAccount"
    )

    AccountScreenItem(
        icon = Dimens.iconChangePassword,
        title = ResourceIdsPrimary.changePassword,
        onClick = { uiAction(AccountEvent.ChangeEmailOrPassword) },
        tag = "ChangePassword"
    )
    AccountScreenItem(
        icon = Dimens.iconContactPreferences,
        title = ResourceIdsPrimary.contactPreferences,
        onClick = { uiAction(AccountEvent.OpenContactPreferences) },
        tag = "ContactPreferences"
    )
    AccountScreenItem(
        icon = Dimens.iconCloseAccount,
        title = ResourceIdsPrimary.closeYourAccount,
        onClick = { uiAction(AccountEvent.CloseAccount) },
        tag = "CloseYourAccount"
    )
    // Only the text takes the error colour here; the icon keeps the default onBackground tint.
    // This row sends RequestSignOut instead of signing out, and the confirmation dialog appears
    // only once the state sets isSignOutDialogShown.
    AccountScreenItem(
        icon = Dimens.iconSignOut,
        title = ResourceIdsPrimary.signOut,
        textColor = MaterialTheme.colors.error,
        onClick = { uiAction(AccountEvent.RequestSignOut) },
        tag = "SignOut"
    )
}

/**
 * Unlike the other dividers, this one has no top padding, so it sits directly under whichever
 * user-state section came before it, or at the top when none rendered.
 */
@Composable
private fun ManagePrivacySection(uiAction: (AccountEvent) -> Unit) {
    UiComponents.instance.dividers.Divider(
        modifier = Modifier.fillMaxWidth(),
        style = Dividers.Style.Default
    )
    UiComponents.instance.text.BodyText(
        text = stringResource(ResourceIdsPrimary.managePrivacyTitle),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.itemSpacing,
            end = MaterialTheme.spacing.edgePadding,
            bottom = MaterialTheme.spacing.edgePadding,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge
    )
    AccountScreenItem(
        icon = Dimens.iconPrivacy,
        title = ResourceIdsPrimary.privacy,
        onClick = { uiAction(AccountEvent.OpenPrivacySettings) },
        tag = "Privacy"
    )
}

/**
 * Composed only for the SignedOut state. The heading gets sectionSpacing above it, and the two
 * buttons share start and end padding so they line up with the text.
 */
@Composable
private fun SignInSection(uiAction: (AccountEvent) -> Unit) {
    UiComponents.instance.text.BodyText(
        text = stringResource(ResourceIdsPrimary.signInTitle),
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.sectionSpacing,
            end = MaterialTheme.spacing.edgePadding,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge
    )
    UiComponents.instance.text.BodyText(
        text = stringResource(ResourceIdsPrimary.signInDescription),
        modifier = Modifier.padding(MaterialTheme.spacing.edgePadding),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
    // withTestTag is applied last, after the padding, so the tagged node is the padded, full-width
    // button.
    UiComponents.instance.icons.Button(
        label = stringResource(ResourceIdsPrimary.signIn),
        onClick = { uiAction(AccountEvent.OpenTermsAndPolicies) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.edgePadding,
                top = MaterialTheme.spacing.edgePadding,
                end = MaterialTheme.spacing.edgePadding,
            )
            .withTestTag("SignInButton"),
    )
    // The outlined button gets the smaller itemEdge gap above it and the edgePadding bottom gap
    // that ends the section.
    UiComponents.instance.icons.OutlinedButton(
        label = stringResource(ResourceIdsPrimary.createAccount),
        onClick = { uiAction(AccountEvent.OpenPaymentDetails) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.edgePadding,
                top = MaterialTheme.spacing.itemEdge,
                end = MaterialTheme.spacing.edgePadding,
                bottom = MaterialTheme.spacing.edgePadding,
            )
            .withTestTag("CreateAccountButton"),
    )
}

/**
 * With dismissOnBackPress and dismissOnClickOutside both false, a back press or a tap outside does
 * not close the dialog. The user has to choose confirm or dismiss, and each choice sends its own
 * SignOutDialogEvent.
 */
@Composable
private fun SignOutDialog(uiAction: (AccountEvent) -> Unit) {
    UiComponents.instance.snackbarState.AlertDialog(
        title = stringResource(ResourceIdsPrimary.signOutDialogTitle),
        text = stringResource(ResourceIdsPrimary.signOutDialogMessage),
        confirmText = stringResource(ResourceIdsPrimary.signOutDialogConfirm),
        onConfirm = { uiAction(AccountEvent.SignOutDialogEvent.ConfirmSignOut) },
        modifier = Modifier.testTag("Robin"),
        dismissText = stringResource(ResourceIdsPrimary.signOutDialogDismiss),
        onDismissRequest = { uiAction(AccountEvent.SignOutDialogEvent.DismissSignOutDialog) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Runs [onBack] on the first back press, then removes itself and lets the activity
 * handle the back press.
 */
@Composable
private fun AccountBackHandler(onBack: () -> Unit) {
    // This cast throws a ClassCastException if the composition's context is not a
    // ComponentActivity itself, for example a wrapper around one.
    val activity = LocalContext.current as ComponentActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one callback object across recompositions, so it holds the onBack lambda and
    // activity captured at the first composition.
    val dispatcher = remember {
        // Passing true enables the callback from the start, so it intercepts the first back press
        // as soon as it is registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
                // The callback removes itself before calling onBackPressed. Otherwise the
                // dispatcher would route that press straight back into this callback and loop.
                remove()
                activity.onBackPressed()
            }
        }
    }
    // LaunchedEffect(Unit) registers the callback once, when this composable enters composition.
    // Tying it to lifecycleOwner keeps it active only while that owner is at least STARTED and
    // removes it when the owner is destroyed, not when this composable leaves composition.
    LaunchedEffect(Unit) {
        activity.onBackPressedDispatcher.addCallback(lifecycleOwner, dispatcher)
    }
}
