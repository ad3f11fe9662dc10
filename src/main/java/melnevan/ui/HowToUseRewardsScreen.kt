/*
 * Builds a scrollable help screen for rewards from three stacked brand sections. Each section has
 * a tinted logo title, numbered step lines, an optional phone image and a full-width outlined
 * button. Button clicks travel as HowToUseRewardsUiAction values through the onEvent lambda up to
 * HowToUseRewardsScreen, which hands them to the presenter's onUiEvent. That entry point also
 * sends Refresh from the block it gives to LifecycleEventListener. All helpers read spacing,
 * colours and typography from MaterialTheme, so they must run inside a composition under that
 * theme.
 */
package melnevan.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chip.Dividers as AppDivider
import app.chip.TopBarActions as AppTopBar
import app.chip.UiComponents
import app.di.core.LifecycleEventListener
import rewards.R
import androidx.compose.ui.semantics.testTagsAsResourceId
import viewtext.testTag as withTestTag
import app.ui.theme.bodyMedium as body
import app.ui.theme.headlineRegular as heading
import app.ui.theme.spacing

/**
 * The opt-in is needed for the experimental testTagsAsResourceId property, which exposes tags such
 * as "GetDiscountCodeButton" as resource ids to UI Automator for the whole subtree.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun HowToUseRewardsContent(
    onEvent: (HowToUseRewardsUiAction) -> Unit = {},
) {
    // Composition locals can only be read during composition, so the owner is captured here rather
    // than inside the click lambda; if it is null, the safe calls make the back action do nothing.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    Scaffold(
        // sets a boolean semantics property on the whole screen
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            AppTopBar.TopBar(
                label = stringResource(id = R.string.how_to_use_rewards_title),
                item = AppTopBar.ActionItem(
                    contentDescription = stringResource(id = R.string.back_content_description),
                    onClick = { backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
                ),
            )
        },
    ) {
        // The background is drawn before the Scaffold padding, so it covers the area under the top
        // bar too. Padding comes before verticalScroll, so the scroll viewport starts below the
        // bar.
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(paddingValues = it)
                .verticalScroll(rememberScrollState()),
        ) {
            // The on-screen order is set only here: Caffe Nero first, then Movies, then Meals,
            // which differs from the order the functions are declared in.
            ShowElsaRenSection(onEvent)

            ShowMeerkatMoviesSection(onEvent)

            ShowMeerkatMealsSection(onEvent)

            // The Meals section draws no trailing divider, so this spacer alone leaves room below
            // the last button.
            Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.large))
        }
    }
}

/**
 * Unlike the other sections, this one has three steps and no phone image. Its logo is drawn at
 * 20.dp.
 */
@Composable
private fun ShowElsaRenSection(onEvent: (HowToUseRewardsUiAction) -> Unit) {
    ShowTitle(
        logoId = R.drawable.caffe_nero_logo,
        titleTextId = R.string.caffe_nero_title,
        logoSize = 20.dp,
    )

    Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall))

    // Step numbers are passed by hand, so inserting or removing a step means renumbering the calls
    // after it.
    ShowHowToUseText(1, R.string.caffe_nero_step_1)
    ShowHowToUseText(2, R.string.caffe_nero_step_2)
    ShowHowToUseText(3, R.string.caffe_nero_step_3)

    ShowOutlinedButton(
        textId = R.string.get_discount_code_button,
        testTag = "GetDiscountCodeButton",
    ) {
        // The discount-code button sends HowToUseRewardsUiAction.Unit, the only action the Caffe Nero
        // section emits.
        onEvent(HowToUseRewardsUiAction.Unit)
    }

    // This divider separates the Caffe Nero section from the Movies section that follows it.
    ShowDivider()
}

/**
 * The number and the text are separate children of a Row, so a long step that wraps stays indented
 * past its number; index 2 renders as "2." followed by the text.
 */
@Composable
private fun ShowHowToUseText(index: Int, stringId: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.extraSmall,
            ),
    ) {
        UiComponents.textBlocks.BodyText(
            text = "$index.",
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body,
        )

        UiComponents.textBlocks.BodyText(
            text = stringResource(id = stringId),
            modifier = Modifier.padding(start = MaterialTheme.spacing.extraSmall),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body,
        )
    }
}

/**
 * This is the last section and ends with its button and no divider.
 */
@Composable
private fun ShowMeerkatMealsSection(onEvent: (HowToUseRewardsUiAction) -> Unit) {
    ShowTitle(
        logoId = R.drawable.meerkat_meals_logo,
        titleTextId = R.string.meerkat_meals_title,
        logoSize = 24.dp,
    )

    Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall))

    ShowHowToUseText(1, R.string.meerkat_meals_step_1)
    ShowHowToUseText(2, R.string.meerkat_meals_step_2)

    // The phone image sits between the steps and the button, centred by ShowPhoneBackground.
    ShowPhoneBackground(R.drawable.meerkat_meals_phone)

    ShowOutlinedButton(
        textId = R.string.go_to_meerkat_meals_button,
        testTag = "GoToMeerkatMealsButton",
    ) {
        onEvent(HowToUseRewardsUiAction.MealsClicked)
    }
}

/**
 * Each section passes its own logo size; this one uses the largest, 28.dp.
 */
@Composable
private fun ShowMeerkatMoviesSection(onEvent: (HowToUseRewardsUiAction) -> Unit) {
    ShowTitle(
        logoId = R.drawable.meerkat_movies_logo,
        titleTextId = R.string.meerkat_movies_title,
        logoSize = 28.dp,
    )

    Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall))

    ShowHowToUseText(1, R.string.meerkat_movies_step_1)
    ShowHowToUseText(2, R.string.meerkat_movies_step_2)

    ShowPhoneBackground(R.drawable.meerkat_movies_phone)

    ShowOutlinedButton(
        textId = R.string.go_to_meerkat_movies_button,
        testTag = "GoToMeerkatMoviesButton",
    ) {
        onEvent(HowToUseRewardsUiAction.MoviesClicked)
    }

    ShowDivider()
}

/**
 * The logo is tinted with onBackground, so the drawable's own colours are replaced by one theme
 * colour. The title is pushed right by large plus extraSmall spacing.
 */
@Composable
private fun ShowTitle(
    logoId: Int,
    titleTextId: Int,
    logoSize: Dp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = logoId),
            contentDescription = "",
            modifier = Modifier.size(logoSize),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
        )

        UiComponents.textBlocks.BodyText(
            text = stringResource(id = titleTextId),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.large + MaterialTheme.spacing.extraSmall,
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.heading,
        )
    }
}

/**
 * wrapContentSize keeps the image at its intrinsic size, and the full-width Box centres it
 * horizontally.
 */
@Composable
private fun ShowPhoneBackground(drawableId: Int) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = drawableId),
            contentDescription = "",
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .wrapContentSize(),
        )
    }
}

/**
 * Padding is applied on every side, and the test tag is added last so it marks the padded button.
 */
@Composable
private fun ShowOutlinedButton(
    textId: Int,
    testTag: String,
    onClick: () -> Unit,
) {
    UiComponents.icons.OutlinedButton(
        label = stringResource(id = textId),
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .withTestTag(testTag),
    )
}

/**
 * The regular divider style spans the full width, with a small gap above it.
 */
@Composable
private fun ShowDivider() {
    UiComponents.dividers.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.extraSmall),
        style = AppDivider.Style.Regular,
    )
}

/**
 * This entry point wires the stateless content to the presenter, so every button action reaches
 * onUiEvent.
 */
@Composable
fun HowToUseRewardsScreen(
    viewModel: RewardsPresenter,
) {
    HowToUseRewardsContent(viewModel::onUiEvent)

    // Refresh goes through the same onUiEvent path as the button actions, and it is sent whenever
    // LifecycleEventListener invokes this block.
    LifecycleEventListener {
        viewModel.onUiEvent(HowToUseRewardsUiAction.Refresh)
    }
}
