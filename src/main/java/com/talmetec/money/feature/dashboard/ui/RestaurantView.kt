package com.talmetec.money.feature.dashboard.ui

import app.modules.money.insights.cards.ui.widget.BillCard

/**
 * The dashboard's view state: its insight cards (or a placeholder card, or the error), and how many
 * insights there are, as text.
 */
sealed class RestaurantView {
    sealed class Insights : RestaurantView() {
        data class Loaded(val cards: List<BillCard>) : Insights()
        data class Placeholder(val deeplink: String) : Insights()
        data class Error(val error: Throwable) : Insights()
    }

    data class InsightsCount(val count: String) : RestaurantView()
}
