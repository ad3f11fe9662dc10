/*
 * Turns an optional rewards carousel item into a home carousel entry with a fixed "InAppMessaging"
 * id and the caller's sort order, yielding null when no item is given.
 */
package app.home3

import app.booking.RewardsCarouselItem
import app.content2.HomeCarouselItem
import javax.inject.Inject

class CarouselMapper @Inject constructor() {
    fun buildCarousel(
        carouselItemDao: RewardsCarouselItem?,
        sortOrder: Int,
    ): HomeCarouselItem? {
        // A null input short-circuits to null, so callers must handle an absent carousel entry.
        return carouselItemDao?.let {
            // The headline reuses the image alt text, chips stay empty, and the tracking suffix
            // embeds the sort order, so sortOrder 3 gives "InAppMessaging_3"; a missing weblink
            // stays null.
            HomeCarouselItem(
                id = "InAppMessaging",
                sortOrder = sortOrder,
                image =
                    HomeCarouselItem.Image(
                        src = it.image.src,
                        altText = it.image.altText,
                    ),
                headline = it.image.altText,
                title = it.title,
                chips = emptyList(),
                cta =
                    HomeCarouselItem.Cta(
                        null,
                        deeplink = it.cta.deeplink,
                        weblink =
                            it.cta.weblink?.let { it1 ->
                                HomeCarouselItem.WebLink(
                                    uri = it1.uri,
                                    linkType = it1.linkType,
                                )
                            },
                        trackingLabelSuffix = "InAppMessaging_$sortOrder",
                    ),
            )
        }
    }
}
