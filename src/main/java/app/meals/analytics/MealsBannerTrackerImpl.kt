/*
 * Turns banner analytics data into events sent through the injected AnalyticsTracker. trackClick
 * and trackShow pick a label from the view state, then pass it to trackEvent. trackEvent asks the
 * parent-specific helpers for the category, label prefix, page name and restaurant dimension
 * before calling Analytics.sendEvent. Every helper branches on the same two MealsBannerParent
 * cases, Loading and RestaurantDetails.
 */
package app.meals.analytics

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import app.di.controller.MealsViewState
import app.di.controller.MealsBannerParent
import javax.inject.Inject

class MealsBannerTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) : MealsBannerTracker {

    /**
     * Loading gets the home name plus a Banner part, while RestaurantDetails uses the bare screen
     * name, which is why getBannerLabel adds Banner only for the latter.
     */
    private fun getBannerCategory(mealsBannerParent: MealsBannerParent): String =
        when (mealsBannerParent) {
            is MealsBannerParent.Loading -> Analytics.joinWithUnderscore(
                "MeerkatApp_Meals_MealsHome",
                "Banner"
            )

            is MealsBannerParent.RestaurantDetails -> "MeerkatApp_Meals_RestaurantDetails"
        }

    /**
     * Null for Loading means trackEvent sends an empty dimension map; RestaurantDetails gives the
     * restaurant name and then the id, pipe-joined.
     */
    private fun getRestaurantDimensions(mealsBannerParent: MealsBannerParent) =
        when (mealsBannerParent) {
            is MealsBannerParent.Loading -> null
            is MealsBannerParent.RestaurantDetails -> Analytics.joinWithPipe(
                mealsBannerParent.restaurantData.name,
                mealsBannerParent.restaurantData.id
            )
        }

    private fun getBannerLabel(
        label: String,
        mealsBannerParent: MealsBannerParent
    ): String {
        return if (mealsBannerParent is MealsBannerParent.RestaurantDetails) {
            return Analytics.joinWithUnderscore("Banner", label)
        } else label
    }

    private fun getPageName(mealsBannerParent: MealsBannerParent): String =
        when (mealsBannerParent) {
            is MealsBannerParent.Loading -> "MeerkatApp_Meals_MealsHome"
            is MealsBannerParent.RestaurantDetails -> "MeerkatApp_Meals_RestaurantDetails"
        }

    /**
     * Builds the tracking label as the category joined with the parent-adjusted label: for
     * example, a RestaurantDetails parent showing NO_MEMBERSHIP joins the category, Banner and
     * NotAMember with underscores.
     */
    private fun trackEvent(
        label: String,
        mealsBannerParent: MealsBannerParent,
        action: String,
        customDimensions: String?,
    ) {
        val category = getBannerCategory(mealsBannerParent)
        val trackingLabel = Analytics.joinWithUnderscore(
            category,
            getBannerLabel(label, mealsBannerParent)
        )
        val pageName = getPageName(mealsBannerParent)
        // A missing dimension becomes an empty map rather than null, and a present one is keyed
        // restaurant_name_id.
        val dimension =
            customDimensions?.let { mapOf("restaurant_name_id" to it) }
                ?: emptyMap()
        Analytics.sendEvent(
            analyticsTracker,
            category,
            action,
            trackingLabel,
            pageName,
            dimension
        )
    }

    override fun trackClick(restaurantAnalyticsData: MealsBannerAnalyticsData) {
        // Only the three sign-in and membership states have a click label; any other state, such
        // as the two updating ones, throws IllegalStateException.
        val label = when (restaurantAnalyticsData.state) {
            MealsViewState.NOT_SIGNED_IN -> Analytics.joinWithUnderscore(
                "NotSignedIn",
                "SignInCTA"
            )
            MealsViewState.NO_MEMBERSHIP -> "NotAMemberCTA"
            MealsViewState.EXCLUSION_DAY -> "ExclusionDayCTA"
            else -> throw IllegalStateException()
        }
        return trackEvent(
            label = label,
            restaurantAnalyticsData.mealsBannerParent,
            "onClick",
            getRestaurantDimensions(restaurantAnalyticsData.mealsBannerParent)

        )
    }

    override fun trackShow(restaurantAnalyticsData: MealsBannerAnalyticsData) {
        // Show also accepts the two updating states; any state beyond these five throws
        // IllegalStateException.
        val label = when (restaurantAnalyticsData.state) {
            MealsViewState.NOT_SIGNED_IN -> "NotSignedIn"
            MealsViewState.NO_MEMBERSHIP -> "NotAMember"
            MealsViewState.EXCLUSION_DAY -> "ExclusionDay"
            MealsViewState.RESTAURANTS_UPDATING -> "UpdatingRestaurantData"
            MealsViewState.RESTAURANTS_UPDATED -> "RestaurantDataUpdated"
            else -> throw IllegalStateException()
        }

        return trackEvent(
            label = label,
            restaurantAnalyticsData.mealsBannerParent,
            "onShow",
            getRestaurantDimensions(restaurantAnalyticsData.mealsBannerParent)
        )
    }

    companion object
}
