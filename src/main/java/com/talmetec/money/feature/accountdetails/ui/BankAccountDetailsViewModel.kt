package com.talmetec.money.feature.accountdetails.ui

import app.lib.core.domain.model.error.ErrorMessageType
import app.lib.money.domain.model.BankAccount

/**
 * What the bank account details screen shows: the card and the details loading, the account's card, its details (totals
 * and pages), an account with no transactions, or no activity to show (none yet, or a failed load).
 */
sealed class BankAccountDetailsViewModel {
    object CardLoading : BankAccountDetailsViewModel()
    object Loading : BankAccountDetailsViewModel()
    object HideLoading : BankAccountDetailsViewModel()
    data class AccountLoaded(val account: BankAccount) : BankAccountDetailsViewModel()
    data class DetailsLoaded(val details: AccountDetailsModel) : BankAccountDetailsViewModel()
    object EmptyAccount : BankAccountDetailsViewModel()
    sealed class NoActivity : BankAccountDetailsViewModel() {
        object Empty : NoActivity()
        data class Failed(val errorType: ErrorMessageType) : NoActivity()
        data class WithMessage(val message: String) : NoActivity()
    }
}
