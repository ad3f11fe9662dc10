package com.talmetec.money.domain.network.proxy.model

/**
 * A provider the user can connect an account of: its id and the name shown.
 */
class FinancialProvider(private val id: String, val name: String) {
    fun id() = id
}
