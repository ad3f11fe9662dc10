package app.home3

import app.booking.RewardsCarouselItem
import app.content2.HomeCarouselItem
import javax.inject.Inject

class CarouselMapper @Inject constructor() {
    fun buildCarousel(
        carouselItemDao: RewardsCarouselItem?,
        sortOrder: Int,
    ): HomeCarouselItem? {
        // A null rewards item yields null, so callers must handle a missing carousel entry.
        return carouselItemDao?.let {
            HomeCarouselItem(
                id = "InAppMessaging",
                sortOrder = sortOrder,
                image =
                    HomeCarouselItem.Image(
                        src = it.image.src,
                        imageName = it.image.altText,
                    ),
                headline = it.image.altText,
                preTitle = it.title,
                captions = emptyList(),
                cta =
                    HomeCarouselItem.Cta(
                        null,
                        label = it.cta.label,
                        webLink =
                            it.cta.weblink?.let { it1 ->
                                HomeCarouselItem.WebLink(
                                    uri = it1.uri,
                                    linkType = it1.linkType,
                                )
                            },
                        trackingLabel = "InAppMessaging_$sortOrder",
                    ),
            )
        }
    }
}
