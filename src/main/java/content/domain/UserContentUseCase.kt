/*
 * Builds the home feed for an account type, then appends one CMS item to its carousel.
 */
package content.domain

import app.content2.AccountType
import app.content2.HomeFeed
import app.di.repository.HomeRepository
import javax.inject.Inject

//Handle content stuff here
class UserContentUseCase @Inject constructor(
    private val contentRepository: HomeRepository,
) {


    suspend fun fetchContentForState(userState : AccountType): Result<HomeFeed> {


        return contentRepository.getHomeContent(userState).let { content ->

            val remainingItems = if (content.isSuccess) content.getOrThrow().homeCarouselItem else emptyList()
            // The index is the carousel size + 1, so it is 1 when the content failed or is empty;
            // three items give 4.
            val lastIndex = if (remainingItems.isEmpty()) 1 else remainingItems.size + 1
            val cmsItem = contentRepository.getCmsItems(lastIndex)

            when {
                content.isSuccess && cmsItem.isSuccess && cmsItem.getOrNull() != null -> {
                    Result.success(
                        content.getOrThrow().copy(
                            homeCarouselItem = remainingItems + cmsItem.getOrNull()!!
                        )
                    )
                }
                // The content failed but the CMS item arrived, so a new feed holds only that item
                // and the content error is dropped.
                content.isFailure && cmsItem.isSuccess && cmsItem.getOrNull() != null -> {
                    Result.success(HomeFeed(emptyList(), listOf(cmsItem.getOrNull()!!)))
                }
                else -> {
                    // Otherwise the content Result is returned unchanged, and a failed or null CMS
                    // item is ignored.
                    content
                }
            }
        }
    }
}
