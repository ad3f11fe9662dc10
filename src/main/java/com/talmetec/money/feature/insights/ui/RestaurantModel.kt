/*
 * Each load renders Loading first, then Content with the mapped items or Error.
 */
package com.talmetec.money.feature.insights.ui

/**
 * The insights screen's view state.
 */
sealed class RestaurantModel {
    object Loading : RestaurantModel()
    data class Content(val insights: List<InsightsAdapter.Item>) : RestaurantModel()
    object Error : RestaurantModel()
}
