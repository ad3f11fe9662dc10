/*
 * Turns one home feed rewards card response into a RewardsCard, delegating its call to action to
 * RewardsCtaMapper.
 */
package app.model

import app.booking.HomeFeedDao.RewardsCarousel.RewardsCard
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse
import javax.inject.Inject

class RewardsCardMapper @Inject constructor(private val ctaMapper: RewardsCtaMapper) {
    fun mapRewardsCard(response: HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse): RewardsCard {
        // The image is rebuilt from its source and alt text, each chip keeps only its label, and
        // chip order is kept.
        return RewardsCard(
            id = response.id,
            sortOrder = response.sortOrder,
            image = RewardsCard.Image(response.image.src, response.image.altText),
            headline = response.headline,
            title = response.title,
            chips = response.chips.map { RewardsCard.Chips(it.label) },
            cta = ctaMapper.mapCta(response.cta),
        )
    }
}
