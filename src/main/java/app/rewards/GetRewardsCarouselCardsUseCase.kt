/*
 * Returns the rewards carousel cards for the current user. It first fetches the user state, then
 * hands that state to saveUserState. The carousel items from a successful result are sorted by
 * sortOrder ascending and mapped to display items. Any failed result yields an empty list.
 */
package app.rewards

import app.content2.HomeCarouselItem
import app.records.UserStateProvider
import account.CustomerInfoRepository
import javax.inject.Inject

class GetRewardsCarouselCardsUseCase
    @Inject
    constructor(
        private val contentRepository: CustomerInfoRepository,
        private val getUserStateUseCase: UserStateProvider,
        private val rewardsCarouselCardItemMapper: RewardsCarouselCardItemMapper,
    ) {
        private class CardOrderComparator : Comparator<HomeCarouselItem> {
            override fun compare(
                o1: HomeCarouselItem,
                o2: HomeCarouselItem,
            ): Int = compareValues(o1.sortOrder, o2.sortOrder)
        }

        suspend fun fetchRewardsCarouselCards(): List<RewardsCarouselCardItem> {
            val userState = getUserStateUseCase.fetchUserState()
            return contentRepository
                .saveUserState(userState)
                .map {
                    it.homeCarouselItem
                        .sortedWith(CardOrderComparator())
                        .map { rewardsCarouselCardItemMapper.map(it) }
                }.getOrDefault(emptyList())
        }
    }
