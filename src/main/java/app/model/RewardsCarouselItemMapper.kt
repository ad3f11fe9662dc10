/*
 * Maps a rewards carousel item response to a RewardsCarouselItem using only its short-term
 * content.
 */
package app.model

import app.booking.RewardsCarouselItem
import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse
import java.time.OffsetDateTime
import javax.inject.Inject

class RewardsCarouselItemMapper @Inject constructor() {
    @Suppress("ComplexMethod")
    fun mapCarouselItem(response: RewardsCarouselItemResponse): RewardsCarouselItem? {
        // With no short-term content the result is null and nothing is parsed. Otherwise both date
        // strings must be ISO offset date-times, or parse throws. The web link is required here,
        // unlike in RewardsCtaMapper.
        return response.shortTerm?.let { shortTerm ->
            RewardsCarouselItem(
                image = RewardsCarouselItem.Image(shortTerm.image.src, shortTerm.image.altText),
                title = shortTerm.title,
                cta = RewardsCarouselItem.Cta(
                    deeplink = shortTerm.cta.deeplink,
                    weblink = RewardsCarouselItem.WebLink(shortTerm.cta.weblink.uri, shortTerm.cta.weblink.linkType),
                ),
                startDate = OffsetDateTime.parse(shortTerm.startDate),
                endDate = OffsetDateTime.parse(shortTerm.endDate),
            )
        }
    }
}
