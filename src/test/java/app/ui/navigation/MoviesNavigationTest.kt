/*
 * Checks which deep links MoviesNavigation resolves. The navigator factory throws if called, so
 * the test passes only when resolving URLs needs no navigator. Two links on the films host resolve
 * to non-null results, and one on another host resolves to null.
 */
package app.ui.navigation

import android.app.Activity
import app.cinema.MoviesNavigatorFactory
import app.navigation2.CoreNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The movies navigation resolves the films links (with their id placeholders) and no others. */
class MoviesNavigationTest {

    @Test
    fun resolvesFilmsLinksOnly() {
        val navigation = MoviesNavigation(object : MoviesNavigatorFactory {
            override fun createNavigator(activity: Activity, coreNavigator: CoreNavigator) = error("not used")
        })
        assertNotNull(navigation.resolveUrl("sampleapp://films.example/movie/m1/showtimes"))
        assertNotNull(navigation.resolveUrl("sampleapp://films.example/cinema/voucher"))
        assertNull(navigation.resolveUrl("sampleapp://dining.example/search"))
    }
}
