/*
 * Draws the rewards launchpad with Jetpack Compose. RewardsLaunchpad collects the view model's
 * state with lifecycle awareness and passes it, with the view model's event handler, to a
 * stateless content composable. The content draws a header, then one image card per item in list
 * order. Each card is sized from the container width and sends a CardClicked event with its index
 * when tapped.
 */
package rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard.CardArrangement
import app.card.ImageCard.CardImageSource
import app.card.ImageCard.CardSize
import app.card.ImageCard.CardStyle
import app.chip.UiComponents
import app.ui.theme.bodyBoldLarge
import app.ui.theme.spacing
import launchpad.R
import viewtext.testTag
import androidx.compose.material.MaterialTheme as AppTheme

@Composable
fun RewardsLaunchpad(viewModel: CardsViewModel, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when the screen is visible again, so hidden screens do no state work.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    RewardsLaunchpadContent(
        uiState = uiState.value,
        uiAction = viewModel::onUiEvent,
        modifier = modifier
    )
}

@Composable
fun RewardsLaunchpadContent(
    uiState: CardsUiState,
    uiAction: (CardsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints {
        // Width of the container, read once and used to size every card
        val cardMaxWidth = maxWidth
        Column(
            modifier = modifier
                .semantics(mergeDescendants = false) {
                    // Marks the column as one traversal group so accessibility services go through
                    // the header and all cards before moving on to other content.
                    isTraversalGroup = true
                }
                .background(AppTheme.colors.background)
                .testTag("RewardsLaunchpadContainer")
        ) {
            Header()
            // The index sent in CardClicked is the card's position in cardsItems, so the view
            // model has to resolve it against the same list; with three cards, taps report 0, 1
            // and 2.
            uiState.cardsItems.forEachIndexed { index, card ->
                UiComponents.dimensions.ImageCardContent(
                    title = stringResource(id = card.titleRes),
                    imageSource = CardImageSource.ResourceImageSource(
                        imageRes = card.imageRes,
                        imageContentDescription = card.imageContentDescription
                    ),
                    cardStyle = CardStyle.Filled,
                    modifier = Modifier
                        .testTag("RewardsCard_${card.type}")
                        .padding(
                            horizontal = 0.dp,
                            vertical = AppTheme.spacing.itemSpacing
                        ),
                    subtitle = stringResource(id = card.subtitleRes),
                    chips = card.chips,
                    arrangement = CardArrangement.HorizontalCentered,
                    onClick = {
                        uiAction(CardsUiEvent.CardClicked(index))
                    },
                    cardSize = CardSize.SmallSize(cardMaxWidth)
                )
            }
        }
    }
}

@Composable
private fun Header() {
    // Header text above the cards, in the bold large body style on the background colour.
    UiComponents.snackbarButtonStyle.BodyText(
        text = stringResource(id = R.string.rewards_launchpad_header),
        color = AppTheme.colors.onBackground,
        style = AppTheme.typography.bodyBoldLarge
    )
}
