/*
 * Turns home feed rewards cards into HomeCarouselItem entries one to one, rebuilding the nested
 * image, chips and call-to-action objects as content-side types instead of reusing the feed
 * objects.
 */
package app.mapping2

import app.booking.HomeFeedDao
import app.content2.HomeCarouselItem
import javax.inject.Inject

class RewardsCardMapper @Inject constructor() {

    fun toRewardsCards(rewardsCards: List<HomeFeedDao.RewardsCarousel.RewardsCard>): List<HomeCarouselItem> {
        return rewardsCards.map {
            // Chips keep only their label, and a null weblink on the source cta stays null instead
            // of producing an empty WebLink.
            HomeCarouselItem(
                id = it.id,
                sortOrder = it.sortOrder,
                image = HomeCarouselItem.Image(src = it.image.src, altText = it.image.altText),
                headline = it.headline,
                title = it.title,
                chips = it.chips.map { chip -> HomeCarouselItem.Chips(label = chip.label) },
                cta = HomeCarouselItem.Cta(
                    label = it.cta.label,
                    deeplink = it.cta.deeplink,
                    weblink = it.cta.weblink?.let { link ->
                        HomeCarouselItem.WebLink(
                            uri = link.uri,
                            linkType = link.linkType,
                        )
                    },
                    trackingLabelSuffix = it.cta.trackingLabelSuffix,
                ),
            )
        }
    }
}
