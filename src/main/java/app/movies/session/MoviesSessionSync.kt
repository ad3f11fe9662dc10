/*
 * Startup hook for the movies feature. When clear() runs, it starts user-property tracking each
 * time analytics reports loaded, and wipes movie vouchers each time the identity becomes absent.
 * The dependencies are Lazy, so none is created until clear() first calls get(). Identities arrive
 * as a coroutine Flow, are wrapped in Optional, and are then bridged to an Rx Observable.
 */
package app.movies.session

import app.analytics.AnalyticsLoadedTracker
import app.contract.ScreenInfo
import app.identity.Identity
import app.startup2.StartupContract
import app.tracking.membership.UserAttributeTracker
import com.talmetec.common.product.domain.repositories.RewardsRepository
import dagger.Lazy
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asObservable
import account.AuthRepository

class MoviesSessionSync @Inject constructor(
    private val userSessionRepository: Lazy<AuthRepository>,
    private val rewardsRepository: Lazy<RewardsRepository>,
    private val analyticsState: Lazy<AnalyticsLoadedTracker>,
    private val userPropertiesTrackInteractor: Lazy<UserAttributeTracker>
) : StartupContract {

    /**
     * An empty Optional stands for a null identity from the flow; only then are vouchers cleared.
     */
    private fun onSessionEmpty(userSession: Optional<Identity>) {
        if (!userSession.isPresent) clearRewards()
    }

    private fun clearRewards() {
        rewardsRepository.get().clearMovieVouchers()
    }

    private fun onSignalTrackProperties(unit: Unit) {
        userPropertiesTrackInteractor.get().start()
    }

    override fun clear() {
        // Starts the tracker again on every analyticsLoaded emission, not just the first.
        analyticsState.get().analyticsLoaded().subscribe { onSignalTrackProperties(it) }

        OptionalSessionFlow(
            source = userSessionRepository.get().observeIdentity()
        ).asObservable()
            .subscribe { onSessionEmpty(it) }
    }

    override val screen: ScreenInfo
        get() = MoviesContract

    // Wraps each identity in an Optional so that a missing session can pass through Rx, which rejects nulls.
    private class OptionalSessionFlow(
        private val source: Flow<Identity?>
    ) : Flow<Optional<Identity>> {

        override suspend fun collect(collector: FlowCollector<Optional<Identity>>) {
            source.collect(
                OptionalSessionCollector(collector)
            )
        }

        class OptionalSessionCollector(
            private val downstream: FlowCollector<Optional<Identity>>
        ) : FlowCollector<Identity?> {
            override suspend fun emit(value: Identity?) {
                // A null identity becomes Optional.empty(); any other value becomes
                // Optional.of(value).
                downstream.emit(Optional.ofNullable(value))
            }
        }
    }
}
