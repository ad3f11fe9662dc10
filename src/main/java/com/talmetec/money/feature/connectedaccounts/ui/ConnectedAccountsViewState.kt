/*
 * States the connected accounts screen renders, one at a time.
 */
package com.talmetec.money.feature.connectedaccounts.ui

import app.shared.core.data.remote.error.message.type.ErrorMessageType
import app.shared.money.domain.account.AuthenticatedAccount

/**
 * The connected accounts screen's view state.
 */
sealed class ConnectedAccountsViewState {
    /**
     * isLoading carries the refresh flag, true for pull-to-refresh or forced loads, not whether
     * loading happens.
     */
    data class LoadingViewState(val isLoading: Boolean) : ConnectedAccountsViewState()
    data class AccountsViewState(val accounts: List<AuthenticatedAccount>, val showCategorisationCard: Boolean) : ConnectedAccountsViewState()
    data class ErrorViewState(val errorType: ErrorMessageType) : ConnectedAccountsViewState()
}
