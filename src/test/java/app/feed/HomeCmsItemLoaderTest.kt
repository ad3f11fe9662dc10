/*
 * Gives HomeCmsItemLoader a CinemaApi whose getProfile returns a fixed Result, with every other
 * member delegated to a Fakes proxy. The test checks the HomeCarouselItem that CarouselMapper
 * makes for a present item, and the results for a null item and for a failure.
 */
package app.feed

import app.api.CinemaApi
import app.booking.RewardsCarouselItem
import app.content2.HomeCarouselItem
import app.home3.CarouselMapper
import app.lorrabex.Fakes
import java.io.IOException
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home's in-app message card from the consumers profile: placed at its position, none without a profile, a failed call kept as failure. */
class HomeCmsItemLoaderTest {
    /**
     * Kotlin's by delegation forwards every CinemaApi member not written here to the proxy, so
     * only getProfile needs overriding.
     */
    private fun loader(profile: Result<RewardsCarouselItem?>) = HomeCmsItemLoader(
        object : CinemaApi by Fakes().fake<CinemaApi>() {
            override suspend fun getProfile() = profile
        },
        CarouselMapper()
    )

    @Test
    fun profileItem_becomesCarouselCardAtItsPosition() = runBlocking {
        val item = RewardsCarouselItem(
            RewardsCarouselItem.Image("img.png", "Free popcorn"), "Popcorn week",
            RewardsCarouselItem.Cta(null, RewardsCarouselItem.WebLink("https://example.com/p", "inApp")),
            OffsetDateTime.MIN, OffsetDateTime.MAX
        )

        // The argument 3 becomes the card's sortOrder and the suffix of the CTA id,
        // InAppMessaging_3, as the asserts below show.
        val card = loader(Result.success(item)).fetchCmsItems(3).getOrThrow()!!

        assertEquals("InAppMessaging", card.id)
        assertEquals(3, card.sortOrder)
        assertEquals("Free popcorn", card.headline)
        assertEquals(HomeCarouselItem.Cta(null, null, HomeCarouselItem.WebLink("https://example.com/p", "inApp"), "InAppMessaging_3"), card.cta)
    }

    @Test
    fun noProfileItem_isNoCard_andFailedCallIsFailure() = runBlocking {
        // A missing profile item gives a successful null rather than a failure.
        assertNull(loader(Result.success(null)).fetchCmsItems(0).getOrThrow())
        // A failed profile call keeps its original IOException instead of being turned into a null
        // card.
        assertTrue(loader(Result.failure(IOException("offline"))).fetchCmsItems(0).exceptionOrNull() is IOException)
    }
}
