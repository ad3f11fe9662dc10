/*
 * createHandler returns a handler only when the registry claims the URL, so non-null means routed
 * and null means refused.
 */
package meals.deeplink

import app.deeplink2.DeepLinkUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The meals registry routes the dining links (with their query placeholders) and no others. */
class MealsDeepLinkRegistryTest {

    @Test
    fun routesDiningLinksOnly() {
        assertNotNull(DeepLinkUtils.createHandler("sampleapp://dining.example/search", MealsDeepLinkRegistry()))
        // The restaurant link carries its query parameters filled in, including a comma inside
        // location, and it is still routed.
        assertNotNull(
            DeepLinkUtils.createHandler(
                "sampleapp://dining.example/restaurant?restaurantId=r1&service=dine_out&location=51,0",
                MealsDeepLinkRegistry()
            )
        )
        // A link that belongs to another feature yields null.
        assertNull(DeepLinkUtils.createHandler("sampleapp://rewards/find-out-more", MealsDeepLinkRegistry()))
    }
}
