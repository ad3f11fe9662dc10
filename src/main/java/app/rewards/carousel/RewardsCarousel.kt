/*
 * Draws the rewards carousel in Compose: a greeting, a pager of image cards and a tinted footer
 * image inside a primary-coloured column. RewardsCarousel collects the view model's state and
 * passes it to RewardsCarouselContent, with onUiEvent as the callback. RewardsCarouselContent
 * keeps only layout state, namely a card height that grows as cards are measured. A click on a
 * card reports CarouselEvent.CardClicked with its page.
 */
package app.rewards.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.Dimens
import app.card.ImageCard
import app.chip.PagerLayout
import app.chip.PagerStateHolder
import app.chip.UiComponents
import app.chip.rememberPreviewState
import app.ui.theme.titleLarge as greetingTextStyle
import app.ui.theme.spacing
import viewtext.setMaximumHeightOrDefault
import viewtext.testTag

/**
 * Collects state with collectAsStateWithLifecycle, so collection pauses while the lifecycle is
 * below started.
 */
@Composable
fun RewardsCarousel(
    viewModel: RewardsCarouselViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    RewardsCarouselContent(
        modifier = modifier,
        uiState = state,
        uiAction = viewModel::onUiEvent,
    )
}

/**
 * Stateless body, so it can be driven by any UiState and callback. pagerState defaults to
 * rememberPreviewState() unless the caller passes one.
 */
@Composable
fun RewardsCarouselContent(
    uiState: UiState,
    uiAction: (CarouselEvent) -> Unit,
    modifier: Modifier = Modifier,
    pagerState: PagerStateHolder = rememberPreviewState(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(color = MaterialTheme.colors.primary)
            .testTag("RewardsCarousel")
    ) {
        val density = LocalDensity.current
        // Starts at CARD_SPACING and only ever grows. It is remembered, so it survives
        // recomposition and does not shrink when items change.
        var carouselHeight by remember { mutableStateOf(CARD_SPACING) }

        HelloMessage(uiState.greetingMessage)

        // pageCount equals carouselItems.size, so carouselItems[page] stays in range. An empty
        // list gives zero pages.
        UiComponents.pager.Pager(
            pageCount = uiState.carouselItems.size,
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.sectionSpacing),
            pagerState = pagerState,
            size = PagerLayout.PagerSize.Small,
            content = { page ->
                val card = uiState.carouselItems[page]

                UiComponents.dimensions.ImageCardContent(
                    modifier = Modifier
                        .testTag("CarouselCard_${card.id}")
                        .setMaximumHeightOrDefault(carouselHeight)
                        .padding(horizontal = MaterialTheme.spacing.itemSpacing)
                        .onGloballyPositioned {
                            // Every card takes the height of the tallest card measured so far
                            val rowHeight = with(density) { it.size.height.toDp() }
                            // Writing only strictly larger heights means layout passes don't keep
                            // resetting the state. For example, heights of 180dp, then 220dp, then
                            // 200dp leave it at 220dp, and the recomposition that follows passes
                            // 220dp to every card.
                            if (rowHeight > carouselHeight) carouselHeight = rowHeight
                        },
                    chips = card.chipData,
                    title = card.title,
                    subtitle = card.headline,
                    imageSource = card.imageSource,
                    cardSize = ImageCard.CardSize.WideSize,
                    cardStyle = ImageCard.CardStyle.Filled,
                    arrangement = ImageCard.CardArrangement.Vertical,
                    onClick = {
                        uiAction(CarouselEvent.CardClicked(page))
                    }
                )
            }
        )

        // Decorative footer image: the null contentDescription keeps it out of accessibility. It
        // fills the width, scales its height proportionally and is tinted with the background
        // colour.
        Image(
            painter = painterResource(id = Dimens.carouselFooterImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.sectionSpacing),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
        )
    }
}

/**
 * Greeting text in onPrimary so it contrasts with the primary background. It uses edge padding at
 * the start and text spacing on the other sides.
 */
@Composable
private fun HelloMessage(message: String) {
    UiComponents.textBlocks.BodyText(
        text = message,
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.textSpacing,
            end = MaterialTheme.spacing.textSpacing,
            bottom = MaterialTheme.spacing.textSpacing
        ),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Left,
        style = MaterialTheme.typography.greetingTextStyle,
    )
}

/**
 * Carousel height used before any card has been measured.
 */
private val CARD_SPACING = 0.dp
