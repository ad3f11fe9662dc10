package com.talmetec.money.feature.connectedproviders.ui

import app.common.money.feature.connectedproviders.model.ProviderItem
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the connected providers screen shows: loading (a first load, or a pull-to-refresh), the providers, or an error.
 */
sealed class ViewState {
    data class Loading(val isRefreshing: Boolean) : ViewState()
    data class Providers(val providers: List<ProviderItem>) : ViewState()
    data class Error(val errorMessageType: ErrorMessageType) : ViewState()
}
