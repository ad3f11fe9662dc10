package com.talmetec.money.domain.network.proxy.model

import java.math.BigDecimal

/**
 * A provider login the user has connected: the provider, the login, when its consent expires (ISO date, if it does) and the
 * accounts it gives (each with its type, balance and card colour).
 */
class ConnectedProviderWithAccounts(
    val providerId: String,
    val loginId: String,
    val name: String,
    val logoUrl: String?,
    val expirationDate: String?,
    val accounts: List<ConnectedAccount>
) {
    class ConnectedAccount(
        val id: String,
        val name: String,
        val maskedAccountNumber: String,
        val type: String,
        val balance: BigDecimal,
        val colour: String
    )
}
