/*
 * Domain side of the startup contract: it lists the auth scopes to request, the A/B test names to
 * enquire about and the core screen info, and runs A/B tracker initialisation as a logged startup
 * step. Its dependencies are dagger.Lazy values, so each is built on its first get().
 */
package app.core.wiring

import abtest.AbTestVariant
import app.analytics.AnalyticsLoadedTracker
import app.consent4.AbTestInitialiser
import app.consent4.logCompletableStep
import app.contract.DomainContract
import app.contract.ScreenInfo
import app.domain.factories.StartupStepLogger
import app.inject.offers.AppUserAnalytics
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class StartupController @Inject constructor(
        private val analyticsState: dagger.Lazy<AnalyticsLoadedTracker>,
        private val appUserAnalytics: dagger.Lazy<AppUserAnalytics>,
        private val abTestTrackersInitialiser: dagger.Lazy<AbTestInitialiser>,
        private val startUpStepEventLogger: StartupStepLogger
) : DomainContract {

    override fun clear() {
        // Each emission of the analytics-loaded stream tracks one user visit.
        analyticsState.get().analyticsLoaded().subscribe { appUserAnalytics.get().trackVisit() }
    }

    override fun requestScopes(): Completable {
        // rxCompletable is cold, so initialisation starts only when the returned Completable is
        // subscribed; logCompletableStep then reports it under the A/B tracker step name.
        return rxCompletable {
            abTestTrackersInitialiser.get().initialise()
        }.logCompletableStep(
                StartupStepLogger.StartupStep.AB_TEST_TRACKERS_INITIALISATION.stepName,
                startUpStepEventLogger
        )
    }

    /**
     * A new Scopes is built on each read: thirteen common scopes plus offline_access as the only
     * standard scope.
     */
    override val scopes: DomainContract.Scopes get() =
            DomainContract.Scopes(
                    commonScopes = setOf(
                            "openid",
                            "rewards",
                            "profile_read",
                            "profile_write",
                            "account:pos:me:read-write",
                            "preferences:me:read",
                            "preferences:me:write",
                            "customer-account:identity:me:write",
                            "customer-account:identity:me:delete",
                            "rewards:gatewaymeerkat:me:read",
                            "product:favourites:me:read",
                            "product:favourites:me:write",
                            "product:favourites:me:delete"
                    ),
                    standardScopes = setOf("offline_access")
            )

    /**
     * A fresh single-item list on each read, holding the split-screen test name.
     */
    override val enquiryProducts: List<String> get() {
        return listOf(
                AbTestVariant.SplitScreenTest.abTestName
        )
    }

    override val screen: ScreenInfo get() {
        return CoreModuleInfo
    }
}
