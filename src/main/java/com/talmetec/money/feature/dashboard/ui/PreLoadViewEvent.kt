package com.talmetec.money.feature.dashboard.ui

/**
 * What the dashboard sends before its insights have loaded.
 */
sealed class PreLoadViewEvent {
    object HelpClick : PreLoadViewEvent()
    object HelpClosed : PreLoadViewEvent()
    object MonthlySummaryClick : PreLoadViewEvent()
    object RecurringBillsClick : PreLoadViewEvent()
    object ConnectedAccountsClick : PreLoadViewEvent()
}
