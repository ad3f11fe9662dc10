/*
 * Maps a rewards card call to action, copying its label, deeplink and tracking suffix.
 */
package app.model

import app.booking.HomeFeedDao.RewardsCarousel.RewardsCard
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse
import javax.inject.Inject

class RewardsCtaMapper @Inject constructor() {
    fun mapCta(model: HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.CtaModel): RewardsCard.Cta =
        RewardsCard.Cta(
            label = model.label,
            deeplink = model.deeplink,
            weblink = model.weblink?.let { RewardsCard.WebLink(it.uri, it.linkType) },
            trackingLabelSuffix = model.trackingLabelSuffix,
        )
}
