package com.talmetec.money.domain.network.proxy.model

import java.math.BigDecimal
import org.joda.time.Days
import org.joda.time.LocalDate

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
    /** The days left on the consent (0 or less: run out); a login with no end date does not run out. */
    val consentDaysLeft: Int
        get() = expirationDate?.let { Days.daysBetween(LocalDate.now(), LocalDate.parse(it)).days } ?: Int.MAX_VALUE

    class ConnectedAccount(
        val id: String,
        val name: String,
        val maskedAccountNumber: String,
        val type: String,
        val balance: BigDecimal,
        val colour: String
    )
}
