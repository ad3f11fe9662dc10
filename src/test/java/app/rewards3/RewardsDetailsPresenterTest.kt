/*
 * Runs RewardsDetailsPresenterImpl against a registry whose third route group holds a single
 * movies definition. The presenter then shows the view, navigates and sends analytics. The tests
 * read the calls the fakes recorded, either as name and arguments or as names alone.
 */
package app.rewards3

import app.analytics.rewards.RewardsEvents
import app.core.wiring.FeatureUiContracts
import app.core.wiring.RouteGroups
import app.core.wiring.UiContractAggregator
import app.core.wiring.UiContractsHolder
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.navigation2.CoreNavigator
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rewards.details.RewardDetailsDefinition

/** The reward details screen shows the definition of its product id and opens that product's screen; an unknown id closes it. */
@RunWith(RobolectricTestRunner::class)
class RewardsDetailsPresenterTest {
    private val fakes = Fakes()
    /**
     * Product id 7 with route name "MOVIES" and title "Movies". These values reappear in the
     * expected navigation and tracking calls.
     */
    private val movies = RewardDetailsDefinition(7, 1, "MOVIES", "Movies", 2, null, emptyList())

    private fun present(productId: Int): RewardsDetailsScreen {
        // Each fake gets a map from method name to answer; the chain routes, contract, aggregator
        // and holder leads the presenter to this one definition.
        val routes = fakes.fake<RouteGroups>("getThirdRoutes" to { arrayOf(movies) })
        val contract = fakes.fake<FeatureUiContracts>("getRouteGroups" to { routes })
        val registry = UiContractAggregator(contract, emptyList())
        val holder = fakes.fake<UiContractsHolder>("getRegistry" to { registry })
        // ctaClicks emits once at once, so the CTA is "clicked" while presentProduct runs.
        val view = fakes.fake<RewardsDetailsScreen>("ctaClicks" to { Observable.just(Unit) })
        // The assertions follow directly with no waiting, so the scheduler factory passed here has
        // to deliver on the calling thread.
        RewardsDetailsPresenterImpl(TrampolineRxHelperFactory, fakes.fake<CoreNavigator>(), holder, fakes.fake<RewardsEvents>())
            .presentProduct(view, productId)
        return view
    }

    @Test
    fun showsTheProductAndItsCtaOpensTheProductScreen() {
        present(7)
        // Only the show calls on the screen are kept, with the class prefix stripped before the
        // comparison.
        assertEquals(listOf("showProductDetails($movies)"), fakes.callsWithArgs.filter { it.startsWith("RewardsDetailsScreen.show") }.map { it.substringAfter('.') })
        assertEquals(listOf("openScreenById(MOVIES)"), fakes.callsWithArgs.filter { it.startsWith("CoreNavigator.") }.map { it.substringAfter('.') })
        assertEquals(listOf("trackGoTo(Movies)", "trackScreen(Movies)"), fakes.callsWithArgs.filter { it.startsWith("RewardsEvents.") }.map { it.substringAfter('.') })
    }

    @Test
    fun anUnknownProductClosesTheScreen() {
        // Id 8 matches no definition, so the only screen call expected is close.
        present(8)
        assertEquals(listOf("close"), fakes.on("RewardsDetailsScreen"))
    }
}
