/*
 * Assembles a HomeFeed from a HomeFeedDao, mapping the home orders unchanged by user state and
 * choosing the rewards carousel variant that matches the user's account type before passing it to
 * the card mapper.
 */
package app.home3

import app.booking.HomeFeedDao
import app.content2.AccountType
import app.content2.HomeFeed
import app.mapping2.HomeOrderMapper
import app.mapping2.RewardsCardMapper
import javax.inject.Inject

class HomeMapper @Inject constructor(
    private val homeOrderItemMapper: HomeOrderMapper,
    private val homeCarouselItemMapper: RewardsCardMapper,
) {

    fun buildHome(
        dao: HomeFeedDao,
        userState: AccountType,
    ):
        HomeFeed {
        // The account type picks one of the three carousel variants, so Guest reads
        // dao.rewardsCarousel.guest; the exhaustive when means any new AccountType value stops
        // this from compiling until a branch is added.
        val carouselItemDao =
            when (userState) {
                AccountType.Member -> dao.rewardsCarousel.member
                AccountType.Customer -> dao.rewardsCarousel.customer
                AccountType.Guest -> dao.rewardsCarousel.guest
            }
        return HomeFeed(
            homeOrderItem = homeOrderItemMapper.toHomeOrders(dao.homeOrder),
            homeCarouselItem = homeCarouselItemMapper.toRewardsCards(carouselItemDao),
        )
    }
}
