/*
 * Loads a fixed HomeFeedDao through HomeFeedLoader and HomeMapper and checks, for each AccountType
 * value, which carousel list is chosen and how the widget order is mapped.
 */
package app.feed

import app.api.CinemaApi
import app.booking.HomeFeedDao
import app.booking.HomeFeedDao.RewardsCarousel.RewardsCard
import app.content2.AccountType
import app.home3.HomeMapper
import app.lorrabex.Fakes
import app.mapping2.HomeOrderMapper
import app.mapping2.RewardsCardMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home feed: each account type gets its own carousel, the widget order is the same for all. */
class HomeFeedLoaderTest {
    /**
     * Builds a RewardsCard whose id also names its image and ends its deep link, so each card is
     * easy to trace in the results.
     */
    private fun card(id: String) = RewardsCard(
        id, 1, RewardsCard.Image("$id.png", "alt"), "headline", "title", listOf(RewardsCard.Chips("new")),
        RewardsCard.Cta("Go", "app://$id", null, id)
    )

    /**
     * The member, customer and guest lists differ in ids and length, so any mix-up between account
     * types changes the result; the first order entry has a null promotedOrder and the second has
     * 0.
     */
    private val feed = HomeFeedDao(
        listOf(HomeFeedDao.HomeOrder("movies", 1, null), HomeFeedDao.HomeOrder("meals", 2, 0)),
        HomeFeedDao.RewardsCarousel(member = listOf(card("m")), customer = listOf(card("c")), guest = listOf(card("g1"), card("g2")))
    )

    private fun loader(result: Result<HomeFeedDao>) = HomeFeedLoader(
        object : CinemaApi by Fakes().fake<CinemaApi>() {
            override suspend fun getHomeFeedDao() = result
        },
        HomeMapper(HomeOrderMapper(), RewardsCardMapper())
    )

    @Test
    fun eachAccountTypeGetsItsCarousel_andTheSameOrder() = runBlocking {
        val loader = loader(Result.success(feed))
        // associateWith keys each AccountType value to the ids of its carousel; the expected map
        // has three keys, so the test passes only if AccountType has exactly these three values.
        val carousels = AccountType.values().associateWith { type -> loader.load(type).getOrThrow().homeCarouselItem.map { it.id } }
        assertEquals(mapOf(AccountType.Member to listOf("m"), AccountType.Customer to listOf("c"), AccountType.Guest to listOf("g1", "g2")), carousels)

        val home = loader.load(AccountType.Guest).getOrThrow()
        // Both null and 0 are kept as given, so an absent promoted order is not turned into 0.
        assertEquals(listOf("movies" to null, "meals" to 0), home.homeOrderItem.map { it.widgetId to it.promotedOrder })
        // The guest carousel starts with g1, and its deep link keeps that id.
        assertEquals("app://g1", home.homeCarouselItem.first().cta.deeplink)
    }
}
