/*
 * Shows the onboarding welcome screen and turns user input into OnboardingWelcomeEvent values for
 * OnboardingWelcomeViewModel. OnboardingWelcomeScreen passes the view model's onUiEvent to the
 * stateless content. It also routes system back presses and the resume callback to the same
 * handler. The content is a scrollable header image with a title and description, above a fixed
 * button that sends ConfirmSignOut. The only state held here is the remembered scroll position.
 */
package onboarding.welcome.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.melremex.OnboardingWelcomeEvent
import app.melremex.OnboardingWelcomeViewModel
import app.chip.UiComponents
import app.config.R
import app.di.core.ResumeLifecycleHandler
import app.ui.theme.bodyLarge as body
import app.ui.theme.spacing
import app.ui.theme.titleMedium as title
import java.util.Locale
import onboarding.background.getOnboardingBackgroundColor
import androidx.compose.ui.semantics.testTagsAsResourceId
import viewtext.testTag as testTagModifier

@Composable
fun OnboardingWelcomeScreen(viewModel: OnboardingWelcomeViewModel) {
    // A method reference is passed instead of the view model, so OnboardingWelcomeContent depends
    // only on a function that takes events.
    OnboardingWelcomeContent(uiAction = viewModel::onUiEvent)

    // While this composable is in composition, the back press is intercepted and the system's
    // default back navigation does not run. Dismissed is sent instead, so the view model decides
    // what back does.
    BackHandler {
        viewModel.onUiEvent(OnboardingWelcomeEvent.Dismissed)
    }

    // The block given to ResumeLifecycleHandler sends ContinueSession, so whatever that handler
    // invokes reaches the view model as an ordinary event.
    ResumeLifecycleHandler {
        viewModel.onUiEvent(OnboardingWelcomeEvent.ContinueSession)
    }
}

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun OnboardingWelcomeContent(
    uiAction: (OnboardingWelcomeEvent) -> Unit
) {
    // The outer column fills the screen. Setting testTagsAsResourceId exposes test tags such as
    // "Next" as resource ids to UI automation tools.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
    ) {
        // Scrollable area holding the header images and the welcome texts
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The Box paints the onboarding background color under the images and adds top
            // padding. BottomCenter alignment puts both images on its bottom edge, so the overlay
            // lines up with the lower part of the header image.
            Box(
                modifier = Modifier
                    .background(getOnboardingBackgroundColor())
                    .padding(top = MaterialTheme.spacing.extraLarge),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.onboarding_welcome_image),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier.wrapContentSize()
                )
                // This image is drawn after the first one, so it lies on top. Tinting it with the
                // screen background color makes it blend into the text area below.
                Image(
                    painter = painterResource(R.drawable.onboarding_welcome_overlay),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth(),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
                )
            }
            // The title is uppercased with the default locale, so case mapping follows the device
            // language. For example, a Turkish locale maps "i" to the dotted capital "İ".
            UiComponents.instance.texts.BodyText(
                text = stringResource(R.string.onboarding_welcome_title).uppercase(
                    Locale.getDefault()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.large
                    ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.title
            )
            // Like the title, this text paints the screen background itself, so the scrolling area
            // below the header keeps one color.
            UiComponents.instance.texts.BodyText(
                text = stringResource(R.string.onboarding_welcome_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .wrapContentHeight()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.small
                    ),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body
            )
        }
        // The button sits outside the inner column, which uses weight(1f) to take only the height
        // left over. This keeps the button pinned at the bottom while the images and texts above
        // it scroll.
        NextButton(uiAction)
    }
}

@Composable
private fun NextButton(
    uiAction: (OnboardingWelcomeEvent) -> Unit
) {
    // A click sends ConfirmSignOut to the handler. UI tests find the button by its "Next" tag,
    // which the outer column exposes as a resource id.
    UiComponents.instance.icons.Button(
        label = stringResource(R.string.onboarding_welcome_next),
        onClick = {
            uiAction(OnboardingWelcomeEvent.ConfirmSignOut)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .testTagModifier("Next")
    )
}
