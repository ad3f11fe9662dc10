package com.talmetec.money.feature.providers.ui

import app.modules.core.domain.error.messages.ErrorMessageType
import com.talmetec.money.domain.network.proxy.model.FinancialProvider

/**
 * What the provider list shows: the providers, or the error that stopped their load.
 */
sealed class QualifyingPurchasesView {
    class Success(private val items: List<FinancialProvider>) : QualifyingPurchasesView() {
        fun items() = items
    }

    class Error(private val type: ErrorMessageType) : QualifyingPurchasesView() {
        fun type() = type
    }
}
