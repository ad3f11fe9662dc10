/*
 * Turns the Rx restaurant-update status stream into a coroutine Flow of (current, previous) status
 * pairs and logs banner analytics along the way. observeStatusChanges wraps the upstream in
 * UpdateStatusFlow, whose StatusCollector reads the last status kept in statusFlow, tracks the new
 * one, stores it, then emits the pair downstream.
 */
package app.meals.updates

import app.di.controller.MealsViewState.RESTAURANTS_UPDATED
import app.di.controller.MealsViewState.RESTAURANTS_UPDATING
import app.di.controller.MealsBannerParent
import app.meals.analytics.MealsBannerAnalyticsData
import app.meals.analytics.MealsBannerTracker
import app.restaurants.MealsUpdateTracker
import app.restaurants.UpdateStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asFlow

class MealsUpdateStatusNotifier @Inject constructor(
    private val restaurantUpdateNotifier: MealsUpdateTracker,
    private val analytics: MealsBannerTracker,
) {
    /**
     * Starts as null, so the first pair has a null previous; it lives on the notifier, so every
     * flow from observeStatusChanges on this instance reads and overwrites the same value.
     */
    private val statusFlow = MutableStateFlow<UpdateStatus?>(null)

    class UpdateStatusFlow(
        private val upstream: Flow<UpdateStatus>,
        private val notifier: MealsUpdateStatusNotifier,
        private val mealsBannerParent: MealsBannerParent,
    ) : Flow<Pair<UpdateStatus?, UpdateStatus?>> {

        class StatusCollector(
            private val downstream: FlowCollector<Pair<UpdateStatus?, UpdateStatus?>>,
            private val notifier: MealsUpdateStatusNotifier,
            private val mealsBannerParent: MealsBannerParent,
        ) : FlowCollector<UpdateStatus> {

            override suspend fun emit(value: UpdateStatus) {
                val previousStatus = notifier.statusFlow.value
                // Tracking must run before statusFlow is updated, since trackStatus compares IDLE
                // against the stored value. Example: UPDATING then IDLE emits (UPDATING, null) and
                // (IDLE, UPDATING), tracking RESTAURANTS_UPDATING then RESTAURANTS_UPDATED.
                notifier.trackStatus(value, mealsBannerParent)
                notifier.statusFlow.emit(value)
                downstream.emit(value to previousStatus)
            }
        }

        override suspend fun collect(collector: FlowCollector<Pair<UpdateStatus?, UpdateStatus?>>) {
            // Each collect subscribes to the upstream again with its own StatusCollector.
            upstream.collect(StatusCollector(collector, notifier, mealsBannerParent))
        }
    }

    private fun trackStatus(
        status: UpdateStatus,
        mealsBannerParent: MealsBannerParent,
    ) {
        when (status) {
            UpdateStatus.UPDATING -> analytics.trackShow(
                MealsBannerAnalyticsData(
                    mealsBannerParent,
                    RESTAURANTS_UPDATING
                )
            )

            // IDLE is tracked only when it ends an update, so IDLE after IDLE or after null logs
            // nothing; other statuses are stored and emitted but not tracked.
            UpdateStatus.IDLE -> if (statusFlow.value == UpdateStatus.UPDATING)
                analytics.trackShow(
                    MealsBannerAnalyticsData(
                        mealsBannerParent,
                        RESTAURANTS_UPDATED
                    )
                )

            else -> {}
        }
    }

    fun observeStatusChanges(mealsBannerParent: MealsBannerParent): Flow<Pair<UpdateStatus?, UpdateStatus?>> {
        return UpdateStatusFlow(
            upstream = restaurantUpdateNotifier.status.asFlow(),
            notifier = this,
            mealsBannerParent = mealsBannerParent,
        )
    }
}
