/*
 * Shows the onboarding step that asks for location access: a phone animation, a title, a
 * description, and buttons that turn taps into UiEvent values for BaseLocationPermissionViewModel.
 * LocationPermissionScreen collects the view model's state and passes it to
 * LocationPermissionContent. From hasUserSetLocationPermission, the content chooses between a
 * single Next button and the use/skip pair. Back presses and the lifecycle listener's callback go
 * straight to the view model, so the screen keeps no decision state of its own. PhoneAnimation
 * holds only its own remembered transition states, which chain a light sweep and three pins one
 * after another.
 */
package onboarding.location.compose

import android.view.animation.OvershootInterpolator
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale

import app.chip.UiComponents
import app.config.R
import app.di.services.BaseLocationPermissionViewModel
import app.di.services.UiEvent
import app.di.services.UiState
import app.di.core.LifecycleEventListener
import app.ui.theme.bodyLarge as body
import app.ui.theme.headlineRegular as headline
import app.ui.theme.spacing
import onboarding.background.getOnboardingBackgroundColor
import viewtext.testTag as automationTag

/**
 * Caps the height of the PhoneAnimation box through heightIn, while the phone image inside still
 * fills the available width.
 */
private val phoneAnimationWidth: Dp = 321.dp

@Composable
internal fun LocationPermissionScreen(
    viewModel: BaseLocationPermissionViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value until collection resumes, and each new emission recomposes the
    // content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Passes the method reference, so every button reports through the same onUiEvent entry point.
    LocationPermissionContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent,
    )

    // Consumes system back while this screen is composed, so closing is left to the view model's
    // handling of CloseEvent rather than default back dispatch.
    BackHandler {
        viewModel.onUiEvent(UiEvent.CloseEvent)
    }

    // The callback forwards ResumeEvent; any change that results comes back through state and
    // recomposes the buttons.
    LifecycleEventListener {
        viewModel.onUiEvent(UiEvent.ResumeEvent)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LocationPermissionContent(
    uiState: UiState,
    uiAction: (UiEvent) -> Unit
) {
    // Stacks the scrollable text area above the button area. testTagsAsResourceId exposes the
    // automationTag values below as resource ids to UI automation tools.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .wrapContentHeight()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
    ) {
        // Column measures weighted children after the unweighted ones, so weight(1f) gives this
        // column only the height the buttons leave free. verticalScroll lets long text scroll
        // inside that space instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            PhoneAnimation()

            // Uppercases with the device default locale, so that locale's case rules apply to the
            // string resource.
            UiComponents.instance.textBlocks.BodyText(
                text = stringResource(R.string.onboarding_location_title).uppercase(Locale.getDefault()),
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.large,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.headline,
            )

            // Has no top padding; the title's small bottom padding supplies the gap.
            UiComponents.instance.textBlocks.BodyText(
                text = stringResource(R.string.onboarding_location_description),
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body,
            )
        }

        Column(verticalArrangement = Arrangement.Bottom) {
            // When the flag is true only NextButton is offered; otherwise the user picks between
            // requesting permission and skipping.
            if (uiState.hasUserSetLocationPermission) {
                NextButton(uiAction)
            } else {
                UseLocationButton(uiAction)
                DoNotUseLocationButton(uiAction)
            }
        }
    }
}

/**
 * Кнопка информирующая о запросе разрешения
 */
@Composable
private fun UseLocationButton(onUiAction: (UiEvent) -> Unit) {
    // Has no bottom padding because DoNotUseLocationButton follows directly below and brings its
    // own top gap.
    UiComponents.instance.button.Button(
        label = stringResource(R.string.onboarding_location_use_location),
        onClick = { onUiAction(UiEvent.RequestLocationPermissionEvent) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
            )
            .automationTag("UseLocationButton"),
    )
}

/**
 * Кнопка для отказа разрешения
 */
@Composable
private fun DoNotUseLocationButton(onUiAction: (UiEvent) -> Unit) {
    // Sends SkipEvent; its bottom padding closes off the button area.
    UiComponents.instance.button.OutlinedButton(
        label = stringResource(R.string.onboarding_location_do_not_use_location),
        onClick = { onUiAction(UiEvent.SkipEvent) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            )
            .automationTag("DoNotUseLocationButton"),
    )
}

/**
 * Кнопка для перехода на следующий экран
 */
@Composable
private fun NextButton(onUiAction: (UiEvent) -> Unit) {
    // Sends ProceedEvent; its padding matches the skip button, so both layouts end with the same
    // bottom gap.
    UiComponents.instance.button.Button(
        label = stringResource(R.string.onboarding_location_next),
        onClick = { onUiAction(UiEvent.ProceedEvent) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            )
            .automationTag("NextButton"),
    )
}

/**
 * The opt-in covers AnimatedVisibility's transition property, which the content lambdas read to
 * detect when an enter animation has finished.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun PhoneAnimation() {
    // Starting at false with target true makes AnimatedVisibility play its enter animation on
    // first composition. remember keeps the state across recompositions, so the sequence only
    // replays if this composable leaves and re-enters composition.
    val lightState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }
    // Pins start hidden with target false. Each is switched on only by the previous element's
    // finished enter animation.
    val firstPinState = remember { MutableTransitionState(false) }
    val secondPinState = remember { MutableTransitionState(false) }
    val thirdPinState = remember { MutableTransitionState(false) }

    // Box draws children in declaration order, so the light, glow and pins sit behind the phone
    // image drawn last. BottomCenter anchors the light and glow; the pins override it with Center
    // plus an offset.
    BoxWithConstraints(
        modifier = Modifier
            .background(getOnboardingBackgroundColor())
            .padding(top = MaterialTheme.spacing.extraLarge)
            .heightIn(max = phoneAnimationWidth),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Expands the light downward from its top edge over 2000 ms.
        AnimatedVisibility(
            visibleState = lightState,
            enter = expandVertically(
                tween(durationMillis = 2000, easing = FastOutSlowInEasing),
                expandFrom = Alignment.Top,
            ),
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_location_light),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit,
            )
            // Метки появляются по очереди: каждая запускает следующую после окончания своей анимации
            if (transition.currentState == transition.targetState) {
                // transition belongs to this AnimatedVisibility; its current and target states
                // match once the 2000 ms expand has settled. Later recompositions repeat the
                // assignment with no effect, because the target is already true.
                firstPinState.targetState = true
            }
        }

        // Uses the same lightState and timing as the light, so the glow expands alongside it but
        // triggers no pin.
        AnimatedVisibility(
            visibleState = lightState,
            enter = expandVertically(
                tween(durationMillis = 2000, easing = FastOutSlowInEasing),
                expandFrom = Alignment.Top,
            ),
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_location_glow),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit,
            )
        }

        // Places the first pin 50 dp right of and 30 dp below the box centre. tween(300, 50, ...)
        // means a 300 ms scale after a 50 ms delay, so each pin starts growing 50 ms after its
        // trigger and settles about 350 ms after it.
        AnimatedVisibility(
            visibleState = firstPinState,
            modifier = Modifier
                .align(Alignment.Center)
                .offset(
                    x = 50.dp,
                    y = 30.dp,
                ),
            enter = scaleIn(tween(300, 50, Easing {
                // Wraps the platform interpolator as a Compose Easing. For input fraction 0..1 it
                // returns values that rise above 1 before ending at 1, so the pin briefly grows
                // past full size.
                OvershootInterpolator().getInterpolation(it)
            })),
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_location_pin),
                contentDescription = null,
                modifier = Modifier.padding(MaterialTheme.spacing.extraSmall),
                contentScale = ContentScale.Fit,
            )
            // Fires once the first pin's scale-in has settled, starting the second pin.
            if (transition.currentState == transition.targetState) {
                secondPinState.targetState = true
            }
        }

        // Places the second pin 70 dp left of and 50 dp above the centre.
        AnimatedVisibility(
            visibleState = secondPinState,
            modifier = Modifier
                .align(Alignment.Center)
                .offset(
                    x = (-70).dp,
                    y = (-50).dp,
                ),
            enter = scaleIn(tween(300, 50, Easing {
                OvershootInterpolator().getInterpolation(it)
            })),
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_location_pin),
                contentDescription = null,
                modifier = Modifier.padding(MaterialTheme.spacing.extraSmall),
                contentScale = ContentScale.Fit,
            )
            // Last link of the chain; the third pin starts nothing further.
            if (transition.currentState == transition.targetState) {
                thirdPinState.targetState = true
            }
        }

        // Places the third pin 70 dp right of and 80 dp above the centre.
        AnimatedVisibility(
            visibleState = thirdPinState,
            modifier = Modifier
                .align(Alignment.Center)
                .offset(
                    x = 70.dp,
                    y = (-80).dp,
                ),
            enter = scaleIn(tween(300, 50, Easing {
                OvershootInterpolator().getInterpolation(it)
            })),
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_location_pin),
                contentDescription = null,
                modifier = Modifier.padding(MaterialTheme.spacing.extraSmall),
                contentScale = ContentScale.Fit,
            )
        }

        // ColorFilter.tint defaults to BlendMode.SrcIn, so the drawable's visible pixels are
        // painted in the theme background colour. FillWidth scales the image to the box width.
        Image(
            painter = painterResource(R.drawable.onboarding_location_phone),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.background),
        )
    }
}
