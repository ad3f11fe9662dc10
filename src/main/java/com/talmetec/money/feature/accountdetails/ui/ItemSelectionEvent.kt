package com.talmetec.money.feature.accountdetails.ui

/**
 * A page of the account's tabs chosen, or its help closed.
 */
sealed class ItemSelectionEvent {
    data class TabSelected(val page: AccountDetailsPage) : ItemSelectionEvent()
    object HelpClosed : ItemSelectionEvent()
}
