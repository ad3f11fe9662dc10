/*
 * Turns a HomeCarouselItem into a RewardsCarouselCardItem. The id, headline and title are copied
 * as they are. The image becomes a URL source with a fixed placeholder. Chips with blank labels
 * are dropped. The call to action becomes a CtaModel, and DynamicContentMapper then converts it
 * into the FaqLink used on click.
 */
package app.rewards

import app.card.ImageCard.CardImageSource
import app.chip.ChipData
import app.common.media.CtaModel
import app.config4.DrawableResources
import app.content.mapper.DynamicContentMapper
import app.content2.HomeCarouselItem
import app.singleton.factories.WebLinkMapper
import javax.inject.Inject

class RewardsCarouselCardItemMapper
    @Inject
    constructor(
        private val dynamicContentMapper: DynamicContentMapper,
        private val webLinkModelMapper: WebLinkMapper,
    ) {
        private companion object

        fun map(item: HomeCarouselItem): RewardsCarouselCardItem =
            RewardsCarouselCardItem(
                id = item.id,
                imageSource = mapImage(item.image),
                headline = item.headline,
                title = item.title,
                chipData = mapChips(item.chips),
                cardClickInfo = dynamicContentMapper.mapCta(mapCta(item.cta)),
            )

        private fun mapChips(chips: List<HomeCarouselItem.Chips>): List<ChipData> =
            chips
                .filterNot { it.label.isBlank() }
                .map {
                    ChipData(
                        label = it.label,
                    )
                }

        private fun mapCta(cta: HomeCarouselItem.Cta): CtaModel =
            CtaModel(
                label = cta.label,
                deeplink = cta.deeplink,
                weblink = cta.weblink?.let { webLinkModelMapper.mapWebLink(it) },
                trackingLabelSuffix = cta.trackingLabelSuffix,
            )

        // Alt text doubles as the placeholder description. The placeholder is always
        // DrawableResources.imagePlaceholder.
        private fun mapImage(image: HomeCarouselItem.Image): CardImageSource =
            CardImageSource.UrlImageSource(
                imageUrl = image.src,
                placeholderRes = DrawableResources.imagePlaceholder,
                imageContentDescription =
                    image.altText,
            )
    }
