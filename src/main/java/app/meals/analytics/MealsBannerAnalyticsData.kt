/*
 * Pairs a banner's parent screen with its view state for banner tracking.
 */
package app.meals.analytics

import app.di.controller.MealsViewState
import app.di.controller.MealsBannerParent

data class MealsBannerAnalyticsData(
    val mealsBannerParent: MealsBannerParent,
    val state: MealsViewState
)
