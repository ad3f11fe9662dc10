/*
 * Refreshes stored restaurants, reports the refresh to the update tracker and logs it as the meals
 * database startup step. The fetched value is dropped, so callers see only completion or an error.
 */
package app.data.injection

import app.domain.factories.StartupStepLogger
import app.consent4.logSingleStep
import app.restaurants.MealsUpdateTracker
import app.restaurants.RestaurantService
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RestaurantUpdateHandler @Inject constructor(private val restaurantRepo: RestaurantService,
                                                      private val updateNotifier: MealsUpdateTracker,
                                                           private val startUpStepEventLogger: StartupStepLogger) {


    /**
     * The tracker hooks run when the returned Completable is subscribed, so each subscription
     * reports a fresh start, and a returned value or an error ends it.
     */
    fun refreshRestaurant(): Completable {
        return  restaurantRepo.getRestaurants()
                .logSingleStep(StartupStepLogger.StartupStep.MEALS_DATABASE_UPDATE.stepName, startUpStepEventLogger)
                .doOnSubscribe(::notifyRefreshStarted)
                .doOnSuccess(::notifyRefreshed)
                .doOnError(::notifyRefreshFailed)
                .ignoreElement()

    }

    private fun notifyRefreshStarted(disposable: Disposable) {
        updateNotifier.startUpdate()
    }

    private fun notifyRefreshed(value: String) {
        updateNotifier.finishUpdate()
    }

    private fun notifyRefreshFailed(e: Throwable) {
        updateNotifier.onError(e)
    }
}
