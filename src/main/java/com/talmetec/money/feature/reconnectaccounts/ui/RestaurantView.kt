package com.talmetec.money.feature.reconnectaccounts.ui

/**
 * The reconnect accounts screen's view state.
 */
sealed class RestaurantView {
    object Loading : RestaurantView()
    data class Content(val items: List<ReconnectAccountsAdapter.Item>) : RestaurantView()
    data class Error(val error: String) : RestaurantView()
}
