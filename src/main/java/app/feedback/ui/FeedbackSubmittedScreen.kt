/*
 * Draws the feedback-submitted screen and routes its user actions to a view model.
 * FeedbackSubmittedScreen wires three sources into handleEvent: the Done click from
 * FeedbackSubmittedContent, calls from ResumeLifecycleHandler as Dismissed, and system back as
 * BackPressed. FeedbackSubmittedContent takes only a callback, so it needs no view model and can
 * be drawn on its own. It stacks an icon header, a title and thank-you text, then a Done button
 * after a weighted spacer, all in one scrollable column.
 */
package app.feedback.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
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
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import app.resources.R
import viewtext.testTag as withTestTag
import androidx.compose.material.MaterialTheme as AppTheme
import app.ui.theme.bodyMedium
import app.ui.theme.extendedColors
import app.ui.theme.bodyLarge
import app.ui.theme.spacing

@Composable
fun FeedbackSubmittedScreen(viewModel: BaseFeedbackSubmittedViewModel) {
    // Content gets a lambda rather than the view model, so each Done click is forwarded to
    // handleEvent unchanged.
    FeedbackSubmittedContent { viewModel.handleEvent(it) }
    // Whatever ResumeLifecycleHandler reports becomes Dismissed, which the view model records as a
    // screen view without closing anything.
    ResumeLifecycleHandler(eventHandler = { viewModel.handleEvent(FeedbackSubmittedEvent.Dismissed) })

    // Replaces the default back behaviour so the view model decides; it closes through the
    // navigator, like Done but without click tracking.
    BackHandler {
        viewModel.handleEvent(FeedbackSubmittedEvent.BackPressed)
    }
}

/**
 * Holds no state and only reports events through uiAction, so any callback can be passed in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeedbackSubmittedContent(uiAction: (FeedbackSubmittedEvent) -> Unit) {
    // Background and fillMaxSize come before verticalScroll, so the background covers the full
    // area; padding comes after it, so the horizontal inset applies inside the scrolled content.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppTheme.spacing.large)
            // Exposes test tags as resource ids for UI automation
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        MeerkatIconHeader()
        HeaderAndBody()
        // The weighted spacer claims whatever height the column has left between the text and the
        // Done button.
        Spacer(modifier = Modifier.weight(1f))
        // Done is the only event this content emits itself; the other two come from
        // FeedbackSubmittedScreen.
        DoneButton(uiAction)
    }
}

@Composable
private fun DoneButton(uiAction: (FeedbackSubmittedEvent) -> Unit) {
    // Emits DoneClicked, which the view model tracks before closing; the "Done" tag shows up as a
    // resource id because of the semantics set on the parent column.
    UiComponents.icons.Button(
        label = stringResource(R.string.done),
        onClick = { uiAction.invoke(FeedbackSubmittedEvent.DoneClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("Done")
            .padding(bottom = AppTheme.spacing.large)
    )
}

@Composable
private fun HeaderAndBody() {
    // Title and thank-you text share padding, colour and centring, and differ only in string and
    // typography.
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(R.string.feedback_submitted_title),
        modifier = Modifier
            .padding(top = AppTheme.spacing.medium),
        color = AppTheme.extendedColors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyMedium,
    )
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(R.string.thank_you_copy),
        modifier = Modifier
            .padding(top = AppTheme.spacing.medium),
        color = AppTheme.extendedColors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyLarge,
    )
}

@Composable
private fun MeerkatIconHeader() {
    // The full-width box centres the icon horizontally, and its 64 dp top padding sets the icon's
    // distance from the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 64.dp),
        contentAlignment = Alignment.Center
    ) {
        // Sized by the icon_xxl dimension resource, with a content description so screen readers
        // can announce the image.
        Image(
            painter = painterResource(id = R.drawable.meerkat_icon),
            contentDescription = stringResource(R.string.meerkat_content_description),
            modifier = Modifier.size(dimensionResource(R.dimen.icon_xxl))
        )
    }
}
