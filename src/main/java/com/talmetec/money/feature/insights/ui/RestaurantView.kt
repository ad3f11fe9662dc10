package com.talmetec.money.feature.insights.ui

/**
 * What the insights screen sends: a retry after an error, an insight's deep link, the help closed.
 */
sealed class RestaurantView {
    object Retry : RestaurantView()
    data class InsightClick(val deeplink: String) : RestaurantView()

    sealed class Help : RestaurantView() {
        object Dismissed : Help()
    }
}
