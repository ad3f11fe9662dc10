/*
 * Renders an onboarding screen that asks for notification permission: a staged phone animation, a
 * title and a description in a scrolling area, and buttons picked by the current permission state.
 * onboardingNotificationScreen collects the view model's state, passes it with
 * viewModel::onUiEvent to onboardingNotificationContent, and also sends back presses and
 * LifecycleHandler callbacks to the same handler. Buttons only emit UiEvent values, and the
 * resulting state flows back to decide which buttons show. The animation chains three
 * MutableTransitionState objects: the phone starts at once, and each notification is triggered
 * when the previous enter transition settles.
 */
package di.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler as LifecycleHandler
import onboarding.background.getOnboardingBackgroundColor as phoneBackgroundColor
import app.permission.BaseNotificationPermissionViewModel as AutoSignOutViewModel
import app.permission.UiEvent
import app.permission.UiState
import resources.R
import viewtext.testTag as testId
import app.ui.theme.bodyLarge as okBody
import app.ui.theme.headlineRegular as okHeading2
import app.ui.theme.spacing
import java.util.Locale

/**
 * Shown only once permission is granted; clicking sends UiEvent.Later. It has bottom padding
 * because it is the last element on screen.
 */
@Composable
private fun nextButton(
    onUiEvent: (UiEvent) -> Unit,
) {
    UiComponents.icons.Button(
        label = stringResource(R.string.next),
        onClick = {onUiEvent(UiEvent.Later)},
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .testId("NextButton")
    )
}


/**
 * Sends UiEvent.Allow. It has no bottom padding because the disallow button sits directly below it
 * and brings its own top padding.
 */
@Composable
private fun allowNotificationButton(
    onUiEvent: (UiEvent) -> Unit,
) {
    UiComponents.icons.Button(
        label = stringResource(R.string.notification_permission_allow),
        onClick = {onUiEvent(UiEvent.Allow)},
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium
            )
            .testId("AllowNotificationsButton"),
    )
}

/**
 * Sends UiEvent.Close. Its bottom padding ends the button area at the bottom of the screen.
 */
@Composable
private fun disallowNotificationButton(
    onUiEvent: (UiEvent) -> Unit,
) {
    UiComponents.icons.TextButton(
        label = stringResource(R.string.notification_permission_disallow),
        onClick = {onUiEvent(UiEvent.Close)},
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .testId("DisallowNotificationsButton"),
    )
}

/**
 * In this file it is used only as the minimum height of the animation box, so the box keeps 321dp
 * of height while the images are still expanding.
 */
private val contentWidth = 321.dp

@Composable
private fun phoneAnimation() {
    // Starting at false with a target of true makes AnimatedVisibility play its enter animation on
    // first composition. Because remember keeps the state across recompositions, the animation
    // does not restart.
    val phoneState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }
    // Both start hidden with a target of false, and stay hidden until the previous step sets their
    // target to true.
    val firstNotificationState = remember { MutableTransitionState(false) }
    val secondNotificationState = remember { MutableTransitionState(false) }
    // Children are drawn in order: phone screen, first notification, second notification, then the
    // frame on top, all stacked in one box aligned to BottomCenter.
    BoxWithConstraints(
        modifier = Modifier
            .background(phoneBackgroundColor())
            .padding(top = MaterialTheme.spacing.extraSmall)
            .defaultMinSize(minHeight = contentWidth),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The screen image is revealed from its top edge downward over 2000 ms.
        AnimatedVisibility(
            visibleState = phoneState,
            enter = expandVertically(
                animationSpec = tween(2000, easing = FastOutSlowInEasing),
                expandFrom = Alignment.Top
            )
        ) {
            Image(
                painter = painterResource(R.drawable.phone_screen),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit
            )
            // Once the phone has finished animating in, show the first notification
            if (transition.currentState == transition.targetState) {
                // Later recompositions assign the same true value again, so the first notification
                // is triggered only once.
                firstNotificationState.targetState = true
            }
        }
        // The first notification starts at alpha 0.4 with the default fade spec. It slides down
        // from a fixed -200 px offset, because the lambda ignores the full height it is given.
        AnimatedVisibility(
            visibleState = firstNotificationState,
            enter = fadeIn(initialAlpha = 0.4f) + slideInVertically(
                animationSpec = tween(1200, easing = FastOutSlowInEasing)
            ) { -200 }
        ) {
            // The image is 300dp square, pinned to the top centre of the box and raised 10dp, so
            // it overlaps the top of the phone screen.
            Image(
                painter = painterResource(R.drawable.notification_first),
                contentDescription = null,
                modifier = Modifier
                    .size(300.dp)
                    .align(Alignment.TopCenter)
                    .offset(y = (-10).dp),
                contentScale = ContentScale.Fit
            )
            // Once the first notification has settled, show the second one
            if (transition.currentState == transition.targetState) {
                secondNotificationState.targetState = true
            }
        }
        // tween(1200, 2000) means a 1200 ms slide after a 2000 ms delay, and the fade lasts 500 ms
        // after the same delay from alpha 0. The second notification therefore stays invisible for
        // about two seconds after the first one settles.
        AnimatedVisibility(
            visibleState = secondNotificationState,
            enter = slideInVertically(
                animationSpec = tween(1200, 2000, FastOutSlowInEasing)
            ) { -200 } + fadeIn(
                animationSpec = tween(500, 2000, FastOutSlowInEasing),
                initialAlpha = 0f
            )
        ) {
            // It uses the same size and position as the first notification, and because it is
            // drawn later it appears on top of it.
            Image(
                painter = painterResource(R.drawable.notification_second),
                contentDescription = null,
                modifier = Modifier
                    .size(300.dp)
                    .align(Alignment.TopCenter)
                    .offset(y = (-10).dp),
                contentScale = ContentScale.Fit
            )
        }
        // Drawn last, so the frame covers the edges of the screen and both notifications. The tint
        // with the theme background colour makes the frame match the screen colour.
        Image(
            painter = painterResource(R.drawable.phone_frame),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
        )
    }

}

/**
 * Stateless: everything comes from uiState, and every click is forwarded to uiAction. The opt-in
 * is required for testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun onboardingNotificationContent(
    uiState: UiState,
    uiAction: (UiEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .wrapContentHeight()
            // Exposes the test tags as resource ids for UI automation
            .semantics { testTagsAsResourceId = true }
    ) {

        // weight(1f) gives this column only the height left after the buttons are measured, and it
        // scrolls inside that height, so the buttons stay pinned below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            phoneAnimation()

            // The title is uppercased with the device's default locale, so the casing rules follow
            // the user's language.
            UiComponents.texts.BodyText(
                text = stringResource(R.string.notification_permission_title).uppercase(Locale.getDefault()),
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.large,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small
                ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.okHeading2
            )

            UiComponents.texts.BodyText(
                text = stringResource(R.string.notification_permission_description),
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small
                ),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.okBody
            )

        }


        // When permission is granted, only Next is shown; otherwise Allow and Disallow are stacked
        // in that order.
        if (uiState.isNotificationPermissionGranted) {
            nextButton(uiAction)
        } else {

            allowNotificationButton(uiAction)

            disallowNotificationButton(uiAction)
        }

    }
}


@Composable
fun onboardingNotificationScreen(
    viewModel: AutoSignOutViewModel,

) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and it
    // recomposes the content whenever the state changes.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    onboardingNotificationContent(uiState = uiState, uiAction =  viewModel::onUiEvent)

    // Intercepts the system back press, so it sends UiEvent.Dismiss to the view model instead of
    // performing the default back navigation.
    BackHandler { viewModel.onUiEvent(UiEvent.Dismiss) }

    // Every time LifecycleHandler invokes its callback, the view model receives UiEvent.Retry.
    LifecycleHandler { viewModel.onUiEvent(UiEvent.Retry) }


}
