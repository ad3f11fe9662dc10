package com.talmetec.money.api.model

/**
 * An account a provider login gives, as the account details service hands it back: its id, name and masked number.
 */
data class AccountDetails(
    val accountId: String,
    val accountName: String,
    val maskedAccountNumber: String
)
