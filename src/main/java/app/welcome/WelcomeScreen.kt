/*
 * Draws the welcome screen and turns each user action on it into a WelcomeEvent for the view
 * model. WelcomeScreen collects the view model's state and hands it to the stateless
 * WelcomeContent, with onUiEvent as the single callback. It also sends events for system back and
 * for whatever ComposeLifecycleHandler reports. WelcomeContent puts the logo, body text and terms
 * link in a scrolling area above three stacked buttons. It adds a loading block and an error
 * dialog, driven only by the state's isSignInLoading and errorMessage fields. The private helpers
 * hold no state: they only read resources and forward clicks.
 */
package app.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler as ComposeLifecycleHandler
import app.models.WebOAuthCredentials
import app.providers.product.WelcomeEvent
import app.providers.product.WelcomeUiState
import app.providers.product.WelcomeViewModelBase as WelcomeViewModel
import resources.R
import app.ui.theme.bodySmall as footnote
import app.ui.theme.bodyLarge as paragraph
import app.ui.theme.spacing
import viewtext.testTag

@Composable
internal fun WelcomeScreen(
    viewModel: WelcomeViewModel,
    webOAuthCredentials: WebOAuthCredentials? = null,
    startedByWebAuth: Boolean = false,
) {
    // Reading uiState.value below subscribes this composable, so each new state recomposes
    // WelcomeContent. Collection runs only while the lifecycle is at least STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    WelcomeContent(
        uiState = uiState.value,
        uiAction = viewModel::onUiEvent,
    )

    // Intercepts system back so the screen is not left by default handling; what CloseClicked does
    // is up to the view model.
    BackHandler {
        viewModel.onUiEvent(WelcomeEvent.CloseClicked)
    }

    // The event argument is ignored. Every event the handler delivers sends the same
    // ScreenResumed, carrying the web OAuth credentials and the startedByWebAuth flag given to
    // this screen.
    ComposeLifecycleHandler(
        eventHandler = { event ->
            viewModel.onUiEvent(WelcomeEvent.ScreenResumed(webOAuthCredentials, startedByWebAuth))
        },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun WelcomeContent(
    uiState: WelcomeUiState,
    uiAction: (WelcomeEvent) -> Unit,
) {
    // While sign-in is loading, the outer padding drops from extraLarge to 0.dp.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
                .padding(if (uiState.isSignInLoading) 0.dp else MaterialTheme.spacing.extraLarge)
                // Expose test tags as resource ids for UI automation
                .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
    ) {
        if (uiState.isSignInLoading) {
            // Drawn first in the column, so it sits above the scroll area and buttons, which still
            // render below it.
            UiComponents
                .snackbarAnimation
                .LoadingButtonContent(backgroundColor = MaterialTheme.colors.background)
        }

        // Weighted at 1f, this scrolling column takes the height left after the three buttons.
        // That keeps the buttons at the bottom while the upper content scrolls if it is taller
        // than that space.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
        ) {
            LogoAndWordMark()
            BodyText()
            Spacer(
                modifier =
                    Modifier
                        .weight(1f),
            )
            PrivacyAndTAndC(uiAction)
        }
        // Buttons stack top to bottom as sign in, create account, continue as guest. Each is
        // tagged for UI automation.
        SignInButton(uiAction)
        CreateAccountButton(uiAction)
        ContinueAsGuestButton(uiAction)

        // The dialog shows for as long as errorMessage is non-null. Dismissing or retrying only
        // sends an event, so it goes away once the view model clears the message.
        uiState.errorMessage?.let { message ->
            ErrorDialog(message, uiAction)
        }
    }
}

@Composable
private fun LogoAndWordMark() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.large),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves this image out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.logo_and_word_mark),
            contentDescription = null,
        )
    }
}

@Composable
private fun BodyText() {
    UiComponents.textBlocks
        .BodyText(
            text = stringResource(R.string.welcome_body),
            modifier = Modifier.padding(top = MaterialTheme.spacing.large),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraph,
        )
}

@Composable
private fun ContinueAsGuestButton(onUiEvent: (WelcomeEvent) -> Unit) {
    UiComponents.icons.Button(
        label = stringResource(R.string.continue_as_guest),
        onClick = { onUiEvent(WelcomeEvent.ContinueClicked) },
        modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.extraLarge).testTag("ContinueAsGuestButtonTag"),
    )
}

@Composable
private fun SignInButton(onUiEvent: (WelcomeEvent) -> Unit) {
    UiComponents.icons.TextButton(
        label = stringResource(R.string.sign_in),
        onClick = { onUiEvent(WelcomeEvent.SignInClicked) },
        modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.extraLarge).testTag("SignInButtonTag"),
    )
}

@Composable
private fun CreateAccountButton(onUiEvent: (WelcomeEvent) -> Unit) {
    UiComponents.icons.OutlinedButton(
        label = stringResource(R.string.create_account),
        onClick = { onUiEvent(WelcomeEvent.SkipClicked) },
        modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.extraLarge).testTag("CreateAccountButtonTag"),
    )
}

@Composable
private fun PrivacyAndTAndC(onUiEvent: (WelcomeEvent) -> Unit) {
    val preTermsAndConditions = stringResource(R.string.terms_intro)
    val termsAndConditions = stringResource(R.string.terms_and_conditions)
    val andWord = stringResource(R.string.terms_and)
    val privacyPolicy = stringResource(R.string.privacy_policy)

    // Builds two lines: the intro, then the terms phrase, the joining word and the privacy phrase,
    // with the two phrases in bold primary color. Each pushStyle is matched by pop, so the joining
    // word stays plain. The space after the terms phrase sits inside its bold span.
    val text =
        buildAnnotatedString {
            append(preTermsAndConditions + "\n")
            pushStyle(
                style =
                    SpanStyle(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                    ),
            )
            append(termsAndConditions + " ")
            pop()
            append(andWord + " ")
            pushStyle(style = SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold))
            append(privacyPolicy)
            pop()
        }

    // The whole text block is one click target. Tapping the terms phrase, the privacy phrase or
    // the plain words all sends the same TermsClicked.
    UiComponents.textBlocks
        .StyledText(
            text = text,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.small)
                    .clickable { onUiEvent(WelcomeEvent.TermsClicked) }
                    .testTag("TermsAndConditionsPrivacyPolicyButtonTag"),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.footnote,
        )
}

@Composable
private fun ErrorDialog(
    message: String,
    onUiEvent: (WelcomeEvent) -> Unit,
) {
    UiComponents.snackbarState
        .AlertDialog(
            text = "",
            title = message,
            dismissText = stringResource(R.string.dismiss),
            onDismissRequest = { onUiEvent(WelcomeEvent.DismissErrorClicked) },
            // A retry is offered only for connectivity errors
            confirmText = if (message.contains("internet")) stringResource(R.string.retry) else null,
            onConfirm = {
                if (message.contains("internet")) {
                    // The check is repeated so confirming does nothing for other messages.
                    // contains is case-sensitive, so "No internet connection" offers retry while
                    // "Internet unavailable" does not.
                    onUiEvent(WelcomeEvent.RetryClicked)
                }
            },
        )
}
