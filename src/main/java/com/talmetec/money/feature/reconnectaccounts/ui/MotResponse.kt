/*
 * Events of the reconnect screen. AccountSelected comes from the adapter's row tap and carries
 * that row's item.
 */
package com.talmetec.money.feature.reconnectaccounts.ui

/**
 * What the reconnect accounts screen sends.
 */
sealed class MotResponse {
    object NavigateUp : MotResponse()
    object RetryClicked : MotResponse()
    object EidasBannerClicked : MotResponse()
    data class AccountSelected(val account: ReconnectAccountsAdapter.Item) : MotResponse()
}
