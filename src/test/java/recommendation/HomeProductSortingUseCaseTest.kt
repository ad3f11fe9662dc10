/*
 * Checks that when the only recommendation names a product absent from four home products,
 * buildRecommendations returns the first three home products in their given order.
 */
package recommendation

import app.booking.Recommendation.RecommendedProduct
import app.enquiry.HomeProduct
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeProductSortingUseCaseTest {

    @Test
    fun recommendationsMatchingNoHomeProduct_fallBackToTheFixedLayout() {
        // Each product's name fills every text field, and its list index is passed as the final
        // argument.
        val homeProducts = listOf("car", "home", "travel", "broadband").mapIndexed { index, name ->
            HomeProduct(name, name, name, null, null, null, null, null, null, null, null, index)
        }
        val recommendations = listOf(RecommendedProduct("pension", 0.9f, OffsetDateTime.now()))

        val detail = HomeProductSortingUseCase().buildRecommendations(homeProducts, null, recommendations, null)

        // Only three of the four products are expected, so broadband, at index 3, is left out.
        assertEquals(listOf("car", "home", "travel"), detail.products.map { it.productName })
    }
}
