package com.talmetec.money.domain.network.proxy.model

/**
 * A provider the user has connected: its name, logo, the days left on its consent (0 or less: run
 * out) and the accounts the login gives.
 */
class ConnectedProviderWithAccounts(
    val providerId: String,
    val providerName: String,
    val logoUrl: String?,
    val consentDaysLeft: Int,
    val accounts: List<Account>
) {
    class Account(val id: String, val accountName: String)
}
