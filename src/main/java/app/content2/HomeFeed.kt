/*
 * Pairs a list of ordering entries with a list of carousel items.
 */
package app.content2

data class HomeFeed(
    val homeOrderItem: List<HomeOrderItem>,
    val homeCarouselItem: List<HomeCarouselItem>
)
