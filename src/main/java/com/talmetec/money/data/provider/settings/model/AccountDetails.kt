package com.talmetec.money.data.provider.settings.model

/**
 * An account of a connected provider: its name and its masked number.
 */
class AccountDetails(
    private val accountName: String,
    private val maskedAccountNumber: String
) {
    fun accountName() = accountName
    fun maskedAccountNumber() = maskedAccountNumber
}
