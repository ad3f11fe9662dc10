/*
 * Single-instance events the screen sends; the presenter maps each one to navigation, help or a
 * reload.
 */
package com.talmetec.money.feature.accountdetails.ui

/**
 * What the bank account details screen sends.
 */
sealed class BankAccountDetailsViewEvent {
    object NoActivityHelpClicked : BankAccountDetailsViewEvent()
    /**
     * Reloads from the account lookup.
     */
    object RetryClicked : BankAccountDetailsViewEvent()
    object NavigationClicked : BankAccountDetailsViewEvent()
    /**
     * Ignored until an account has loaded.
     */
    object MenuItemClicked : BankAccountDetailsViewEvent()
    object HelpItemClicked : BankAccountDetailsViewEvent()
    object ConnectionButtonClicked : BankAccountDetailsViewEvent()
    object AddAccountClicked : BankAccountDetailsViewEvent()
}
