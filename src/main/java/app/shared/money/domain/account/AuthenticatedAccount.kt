package app.shared.money.domain.account

/**
 * A bank account the user has connected, with its provider (named, and by id).
 */
data class AuthenticatedAccount(
    val id: String,
    val accountName: String,
    val providerName: String,
    val providerLogoUrl: String?,
    val providerId: String
)
