package app.meals.analytics

import app.di.controller.MealsViewState
import app.di.controller.RestaurantDetailsState

/**
 * The parent's Loading or Loaded state picks category, page name and restaurant dimension.
 */
data class MealsBannerAnalyticsData(
    val mealsBannerParent: RestaurantDetailsState,
    val state: MealsViewState
)
