/*
 * Models one rewards carousel entry with an image, a title, a call to action, and start and end
 * times.
 */
package app.booking

import java.time.OffsetDateTime

data class RewardsCarouselItem(
    val image: Image,
    val title: String,
    val cta: Cta,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime
) {
    data class Image(
        val src: String,
        val altText: String
    )

    /**
     * Either link may be null.
     */
    data class Cta(
        val deeplink: String?,
        val weblink: WebLink?
    )

    data class WebLink(
        val uri: String,
        val linkType: String
    )
}
