/*
 * Renders a gate screen with Jetpack Compose for users who reach a restricted area.
 * RestrictedAreaGateScreen reads the view model's state and passes it, with onUiEvent as the
 * callback, to RestrictedAreaGateScreenContent, which takes no view model. The content is a
 * scaffold with a close action in the top bar and a scrolling column below it. The column holds a
 * header, a body, an action area that depends on whether the user is signed in, and a footer of
 * text buttons. Every user action goes back up as a GateEvent through the single uiAction
 * callback.
 */
package app.zenvoza.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import app.config.ResourceIdsPrimary
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import app.ui.theme.titleLarge
import viewtext.testTag

/**
 * Lays out four full-width text buttons, each with large bottom padding and its own test tag. It
 * has no layout of its own, so the buttons stack inside the caller's Column.
 */
@Composable
fun Footer(uiAction: (GateEvent) -> Unit) {
    // The full-details label sends GateEvent.Continue rather than an event named after details.
    UiComponents.icons.TextButton(
        label = stringResource(ResourceIdsPrimary.RESID_VIEW_FULL_DETAILS),
        onClick = { uiAction(GateEvent.Continue) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.large)
                .testTag("ViewFullDetailsButtonTag")
    )
    UiComponents.icons.TextButton(
        label = stringResource(ResourceIdsPrimary.RESID_VIEW_QUALIFYING_PRODUCTS),
        onClick = { uiAction(GateEvent.QualifyingProduct) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.large)
                .testTag("ViewQualifyingProductsTag")
    )
    UiComponents.icons.TextButton(
        label = stringResource(ResourceIdsPrimary.RESID_GET_HELP),
        onClick = { uiAction(GateEvent.HelpCentre) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.large)
                .testTag("GetHelpTag")
    )
    UiComponents.icons.TextButton(
        label = stringResource(ResourceIdsPrimary.RESID_FULL_TERMS_AND_CONDITIONS),
        onClick = { uiAction(GateEvent.TermsAndConditions) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.large)
                .testTag("FullTermsAndConditionsButtonTag")
    )
}

/**
 * Gives the title medium horizontal padding and small top padding but no bottom padding, so Body's
 * padding sets the gap below it.
 */
@Composable
fun Header(header: String) {
    UiComponents.snackbarButtonStyle.BodyText(
        text = header,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.small
                )
    )
}

/**
 * Uses medium padding on every side and does not fill the width, so short text is centered as a
 * block by the parent column's horizontal alignment.
 */
@Composable
fun Body(body: String) {
    UiComponents.snackbarButtonStyle.BodyText(
        text = body,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.padding(MaterialTheme.spacing.medium)
    )
}

@Composable
fun RestrictedAreaGateScreen(viewModel: BaseGateViewModel) {
    // The state is collected only while the lifecycle is at least STARTED, so the screen stops
    // observing when it is not visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Sending Impression directly in the composable body would send it again on every
    // recomposition, so it is left to ResumeLifecycleHandler's callback instead.
    ResumeLifecycleHandler { viewModel.onUiEvent(GateEvent.Impression) }
    // Passing the method reference keeps the content free of the view model, so it can be driven
    // with a plain UiState and any lambda.
    RestrictedAreaGateScreenContent(uiState, viewModel::onUiEvent)
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RestrictedAreaGateScreenContent(uiState: UiState, uiAction: (GateEvent) -> Unit) {
    // Padding comes after verticalScroll in the column's modifier chain, so the scaffold inset and
    // the bottom padding lie inside the scrolled content and scroll with it.
    Scaffold(
        topBar = {
            UiComponents.colors.TopBar(
                label = uiState.appBarTitle,
                item =
                    TopBarActions.ActionItem(
                        icon = ImageSource.VectorContent(imageVector = Icons.Filled.Close),
                        contentDescription =
                            stringResource(
                                ResourceIdsPrimary.RESID_CLOSE
                            ),
                        onClick = { uiAction(GateEvent.Close) }
                    )
            )
        },
        modifier =
            Modifier.semantics {
                // Exposes every testTag in the scaffold's subtree as a view resource id, so tests
                // that look up resource ids can find the tagged buttons.
                testTagsAsResourceId = true
            },
        content = { scaffoldPadding ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(scaffoldPadding)
                        .padding(bottom = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Header(uiState.header)
                Body(uiState.body)
                // Signed-in users get only the claim button, and everyone else gets the sign-in
                // section. Both cases are followed by the same spacer and footer.
                if (uiState.isUserAuthenticated) {
                    UiComponents.icons.Button(
                        label = stringResource(ResourceIdsPrimary.RESID_CLAIM_REWARDS),
                        onClick = { uiAction(GateEvent.ClaimReward) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = MaterialTheme.spacing.large,
                                    start = MaterialTheme.spacing.medium,
                                    end = MaterialTheme.spacing.medium
                                )
                                .testTag("ClaimRewardsButtonTag")
                    )
                } else {
                    SignInSection(uiAction)
                }
                // Separates the authentication-dependent action area from the footer buttons.
                UiComponents.snackbarTheme.NavigationBarSpacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                )
                Footer(uiAction)
            }
        }
    )
}

/**
 * Shown only when uiState.isUserAuthenticated is false. The sign-in button has top padding and no
 * bottom padding, and the next button's large top padding spaces the two apart.
 */
@Composable
private fun SignInSection(uiAction: (GateEvent) -> Unit) {
    UiComponents.icons.Button(
        label = stringResource(ResourceIdsPrimary.RESID_SIGN_IN),
        onClick = { uiAction(GateEvent.SignIn) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                )
                .testTag("SignInButtonTag")
    )
    // The create-account label sends GateEvent.ContactUs, not an event named after account
    // creation.
    UiComponents.icons.TextButton(
        label = stringResource(ResourceIdsPrimary.RESID_CREATE_ACCOUNT),
        onClick = { uiAction(GateEvent.ContactUs) },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    bottom = MaterialTheme.spacing.large,
                    top = MaterialTheme.spacing.large,
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                )
                .testTag("CreateAccountButtonTag")
    )
}
