/*
 * Taps the polling screen reports; the presenter maps each one to a new poll or a navigation.
 */
package com.talmetec.money.feature.polling.ui

sealed class PollingViewEvent {
    object Retry : PollingViewEvent()
    object AccountsErrorAction : PollingViewEvent()
    object SecondaryButtonClicked : PollingViewEvent()
    object ShowAccounts : PollingViewEvent()
}
