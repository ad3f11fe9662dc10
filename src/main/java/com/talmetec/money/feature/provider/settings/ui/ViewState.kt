package com.talmetec.money.feature.provider.settings.ui

import com.talmetec.money.data.provider.settings.model.AccountDetails
import com.talmetec.money.data.provider.settings.model.ProviderDetails
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the provider settings screen shows: loading, the provider with its accounts, or a failed load (Toggle, with its retry).
 */
sealed class ViewState {
    object Loading : ViewState()
    class Content(private val details: Details) : ViewState() {
        fun details() = details
    }
    class Toggle(private val value: ErrorMessageType) : ViewState() {
        fun value() = value
    }

    class Details(private val provider: ProviderDetails, private val accounts: List<AccountDetails>) {
        fun provider() = provider
        fun accounts() = accounts
    }
}
