/*
 * Immutable home feed data: a list of widget ordering entries and a rewards carousel holding three
 * separate card lists named member, customer and guest, each card nesting its image, chips and
 * call to action as value types.
 */
package app.booking

data class HomeFeedDao(
    val homeOrder: List<HomeOrder>,
    val rewardsCarousel: RewardsCarousel,
) {
    data class RewardsCarousel(
        val member: List<RewardsCard>,
        val customer: List<RewardsCard>,
        val guest: List<RewardsCard>,
    ) {
        data class RewardsCard(
            val id: String,
            val sortOrder: Int,
            val image: Image,
            val headline: String,
            val title: String,
            val chips: List<Chips>,
            val cta: Cta,
        ) {
            data class Image(
                val src: String,
                val altText: String,
            )

            data class Chips(
                val label: String,
            )

            /**
             * Every link field here is nullable, so a card may carry a deeplink, a web link, both
             * or neither, while the tracking suffix is always present.
             */
            data class Cta(
                val label: String?,
                val deeplink: String?,
                val weblink: WebLink?,
                val trackingLabelSuffix: String,
            )

            data class WebLink(
                val uri: String,
                val linkType: String,
            )
        }
    }

    data class HomeOrder(
        val widgetId: String,
        val standardOrder: Int,
        val promotedOrder: Int?,
    )
}
