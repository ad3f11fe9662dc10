package app.di.factories3

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The compare navigation resolves the products and previous-quotes links and no others. */
class NavigationUiProviderTest {

    @Test
    fun resolvesCompareLinksOnly() {
        val navigation = NavigationUiProvider()
        assertNotNull(navigation.resolveUrl("exampleapp://compare/products"))
        assertNotNull(navigation.resolveUrl("exampleapp://compare/dalnoVo"))
        assertNull(navigation.resolveUrl("exampleapp://compare/quotes"))
    }
}
