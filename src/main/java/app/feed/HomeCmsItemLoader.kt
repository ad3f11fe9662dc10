/*
 * Loads the profile through CinemaApi and hands it to CarouselMapper.buildCarousel, so callers get
 * a Result holding the carousel instead of an exception.
 */
package app.feed

import app.api.CinemaApi
import app.home3.CarouselMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeCmsItemLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val homeCmsItemFactory: CarouselMapper
) {
    /**
     * Runs on Dispatchers.IO; position is passed unchanged to buildCarousel.
     */
    suspend fun fetchCmsItems(position: Int) = withContext(Dispatchers.IO) {
        // Failures from getProfile or buildCarousel become a failed Result.
        runCatching {
            consumers.getProfile().getOrThrow()
                .run { homeCmsItemFactory.buildCarousel(this, position) }
        }
    }
}
