/*
 * Display model for one rewards carousel card, built by RewardsCarouselCardItemMapper from a
 * HomeCarouselItem.
 */
package app.rewards

import app.card.ImageCard.CardImageSource
import app.chip.ChipData
import app.faq.model.FaqLink

data class RewardsCarouselCardItem(
    val id: String,
    val imageSource: CardImageSource,
    val headline: String,
    val title: String,
    val chipData: List<ChipData>,
    val cardClickInfo: FaqLink,
)
