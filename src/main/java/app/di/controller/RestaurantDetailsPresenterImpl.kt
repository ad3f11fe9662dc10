/*
 * Picks which meals banner state to show for each banner parent the view is ready to show, and
 * reports shows and clicks to the banner tracker. bindView attaches the view, then each emission
 * from onReadyToShow runs showBanner on the main thread. Guests and customers get a fixed state at
 * once. Other account levels first check the restaurant's exclusion windows, then follow the
 * restaurant update status stream. Every subscription goes through autoDisposeSubscribeObservable.
 */
package app.di.controller

import app.account4.AccountTypeProvider
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.discovery.Restaurant
import app.meals.analytics.MealsBannerAnalyticsData
import app.meals.analytics.MealsBannerTracker
import app.meals2.MealsTrackingKey
import app.restaurants.MealsUpdateTracker
import app.restaurants.UpdateStatus
import analytics5.Clock
import concurrency.SchedulerProvider
import io.reactivex.Observable
import meals.navigation.MealsBaseNavigator
import app.gson.AccessLevel
import rx.pairs.pairWithPrevious
import usertype.UserType
import javax.inject.Inject

class RestaurantDetailsPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val mealsNavigator: MealsBaseNavigator,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val dateTimeProvider: Clock,
    private val restaurantUpdateNotifier: MealsUpdateTracker,
    private val analytics: MealsBannerTracker,
    private val schedulersProvider: SchedulerProvider
) : MvpBasePresenter<RestaurantDetailsView>(rxHelperFactory),
    RestaurantDetailsPresenter {

    /**
     * Each click on the view logs a click under the state that was shown, without navigating
     * anywhere.
     */
    private fun bindActionEvents(bannerParent: MealsBannerParent, nonMemberType: UserType, viewState: MealsViewState) =
        viewSafe.actionEvents.autoDisposeSubscribeObservable {
            analytics.trackClick(MealsBannerAnalyticsData(bannerParent, viewState))
        }

    /**
     * Clicks on the exclusion-day banner log a click under EXCLUSION_DAY, then open the restaurant
     * hours screen with the restaurant's name and id.
     */
    private fun bindBannerActions(mealsBannerParent: MealsBannerParent.RestaurantDetails) =
        viewSafe.actionEvents.autoDisposeSubscribeObservable {
            val restaurantData = mealsBannerParent.restaurantData
            val state = MealsViewState.EXCLUSION_DAY
            analytics.trackClick(MealsBannerAnalyticsData(mealsBannerParent, state))
            mealsNavigator.openRestaurantHours(restaurantData.name,restaurantData.id)
        }

    private fun showBanner(bannerParent: MealsBannerParent) {
        // The account level is read synchronously on each emission, so a banner parent emitted
        // again later is judged by the level current at that moment.
        when (getAccountTypeUseCase.executeBlocking(MealsTrackingKey)) {
            AccessLevel.GUEST -> {
                val state = MealsViewState.NOT_SIGNED_IN
                viewSafe.render(state)
                analytics.trackShow(MealsBannerAnalyticsData(bannerParent, state))
                bindActionEvents(bannerParent, UserType.GUEST, state)
            }
            AccessLevel.CUSTOMER -> {
                val state = MealsViewState.NO_MEMBERSHIP
                viewSafe.render(state)
                analytics.trackShow(MealsBannerAnalyticsData(bannerParent, state))
                bindActionEvents(bannerParent, UserType.CUSTOMER, state)
            }
            else -> {
                // Only RestaurantDetails carries exclusions; Loading goes straight to the update
                // status stream.
                if (bannerParent is MealsBannerParent.RestaurantDetails) {
                    // RestaurantDetails with null exclusions throws IllegalArgumentException here
                    // instead of falling through to the update stream.
                    val exclusions = requireNotNull(bannerParent.restaurantData.exclusions)
                    if (isExclusionDay(exclusions)) {
                        val state = MealsViewState.EXCLUSION_DAY
                        viewSafe.render(state)
                        analytics.trackShow(MealsBannerAnalyticsData(bannerParent, state))
                        bindBannerActions(bannerParent)
                        // Returning keeps the update status stream from also driving the view for
                        // this emission.
                        return
                    }
                }
                // Each status is paired with the one before it, so that IDLE can tell a finished
                // update from plain idleness; results are handled on the main thread. A value that
                // is not an UpdateStatus fails the cast and ends the stream with an error.
                restaurantUpdateNotifier.status.cast(UpdateStatus::class.java).pairWithPrevious().observeOn(schedulersProvider.mainThread()).autoDisposeSubscribeObservable {
                    when (it.currentVal) {
                        UpdateStatus.UPDATING -> {
                            val state = MealsViewState.RESTAURANTS_UPDATING
                            viewSafe.render(state)
                            analytics.trackShow(MealsBannerAnalyticsData(bannerParent, state))
                        }
                        // IDLE right after UPDATING shows RESTAURANTS_UPDATED; IDLE after any
                        // other previous value shows MEALS_AVAILABLE and, unlike every other
                        // state, is not tracked as a show.
                        UpdateStatus.IDLE -> when (it.previousVal) {
                            UpdateStatus.UPDATING -> {
                                val state = MealsViewState.RESTAURANTS_UPDATED
                                viewSafe.render(state)
                                analytics.trackShow(MealsBannerAnalyticsData(bannerParent, state))
                            }
                            else -> viewSafe.render(MealsViewState.MEALS_AVAILABLE)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * True only when now lies strictly inside some window: for a window from 10:00 to 12:00,
     * exactly 10:00 or 12:00 gives false, and 11:00 gives true. An empty list gives false.
     */
    private fun isExclusionDay(exclusions: List<Restaurant.RestaurantOffer.Exclusion>) =
        dateTimeProvider.getInstant().let { currentDate ->
            exclusions.any { exclusion ->
                currentDate.isAfter(exclusion.startDate) && currentDate.isBefore(exclusion.endDate)
            }
        }

    override fun bindView(
        view: RestaurantDetailsView,
        onReadyToShow: Observable<MealsBannerParent>
    ) {
        // Attach first, because showBanner and the click handlers render through viewSafe.
        attach2(view)
        onReadyToShow.observeOn(schedulersProvider.mainThread()).autoDisposeSubscribeObservable(::showBanner)
    }
}
