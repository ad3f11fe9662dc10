/*
 * Renders the meals rewards details as one vertically scrolling column: a dining-out section, a
 * navigation-bar spacer, a pizza section, then the shared rewards footer. Each section is drawn by
 * MealsInfoItem and differs only in its string resources, button test tag and the UiAction its
 * button sends through the caller's uiAction callback. RewardsViewModel.handleEvent turns these
 * actions into analytics and navigation.
 */
package app.reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chip.NavigationBarSpacers
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.spacing
import app.ui.theme.titleLarge
import viewtext.testTag

@Composable
fun MealsDetailsContent(uiAction: (UiAction) -> Unit) {
    // fillMaxSize plus verticalScroll lets the stacked sections scroll when they are taller than
    // the screen, and rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The dining-out button sends UiAction.Refresh, which RewardsViewModel handles by tracking
        // a dine-out click and opening the "MEALS" screen.
        MealsInfoItem(
            title = stringResource(ResourceIdsPrimary.mealsDiningOutTitle),
            description = stringResource(ResourceIdsPrimary.mealsDiningOutDescription),
            buttonText = stringResource(ResourceIdsPrimary.mealsDiningOutButton),
            onClick = { uiAction(UiAction.Refresh) },
            buttonTag = "SaveOnDiningOutButton",
            footNoteText = stringResource(ResourceIdsPrimary.mealsDiningOutFootnote),
        )
        // Separates the two sections, and the large top padding adds space below the first
        // footnote.
        UiComponents.instance.navigationBar.NavigationBarSpacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.large),
            height = NavigationBarSpacers.SpacerHeight.RegularSpacerHeight,
        )
        // The pizza button sends UiAction.Close, which RewardsViewModel routes to
        // openPizzaDeliveryLink.
        MealsInfoItem(
            title = stringResource(ResourceIdsPrimary.mealsPizzaTitle),
            description = stringResource(ResourceIdsPrimary.mealsPizzaDescription),
            buttonText = stringResource(ResourceIdsPrimary.mealsPizzaButton),
            onClick = { uiAction(UiAction.Close) },
            buttonTag = "SaveOnPizzaButton",
            footNoteText = stringResource(ResourceIdsPrimary.mealsPizzaFootnote),
        )
        // Receives the same uiAction callback, so the footer's actions go through the same view
        // model handler.
        FullRewardsDetailsFooter(uiAction)
    }
}

/**
 * Emits four children straight into the caller's Column with no container of its own: the title,
 * the description, a full-width outlined button and the footnote. All of them share medium start
 * and end padding, and their top padding steps down from large to medium to small. No child has
 * bottom padding.
 */
@Composable
private fun MealsInfoItem(
    title: String,
    description: String,
    buttonText: String,
    onClick: () -> Unit,
    buttonTag: String,
    footNoteText: String,
) {
    UiComponents.snackbarButtonStyle.BodyText(
        text = title,
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
            ),
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colors.onBackground,

        )
    UiComponents.snackbarButtonStyle.BodyText(
        text = description,
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge,

        )
    // testTag uses the caller's buttonTag so UI tests can tell the two otherwise identical buttons
    // apart.
    UiComponents.icons.OutlinedButton(
        label = buttonText,
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .testTag(buttonTag),
    )
    UiComponents.snackbarButtonStyle.BodyText(
        text = footNoteText,
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyMedium,
    )
}
