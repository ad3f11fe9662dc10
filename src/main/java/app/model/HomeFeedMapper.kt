/*
 * Assembles a HomeFeedDao from a home feed response. Orders go through HomeOrderMapper, and each
 * rewards card goes through RewardsCardMapper, which in turn uses RewardsCtaMapper for its call to
 * action.
 */
package app.model

import app.booking.HomeFeedDao
import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse
import javax.inject.Inject

class HomeFeedMapper @Inject constructor(
    private val homeOrderMapper: HomeOrderMapper,
    private val rewardsCardMapper: RewardsCardMapper,
) {
    fun mapHomeFeed(response: HomeFeedResponse): HomeFeedDao {
        val mappedOrders = response.homeOrders.map(homeOrderMapper::mapHomeOrder)
        // The member, customer and guest card lists are mapped separately with the same card
        // mapper, and each keeps its response order.
        val mappedRewardsCarousel = HomeFeedDao.RewardsCarousel(
            member = response.rewardsCarousel.member.map(rewardsCardMapper::mapRewardsCard),
            customer = response.rewardsCarousel.customer.map(rewardsCardMapper::mapRewardsCard),
            guest = response.rewardsCarousel.guest.map(rewardsCardMapper::mapRewardsCard),
        )
        return HomeFeedDao(mappedOrders, mappedRewardsCarousel)
    }
}
