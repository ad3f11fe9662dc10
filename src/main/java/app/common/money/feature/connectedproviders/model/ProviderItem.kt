package app.common.money.feature.connectedproviders.model

/**
 * A connected provider as its list shows it: the provider, the login (buyer) it was connected
 * through, and how many accounts that login gives.
 */
data class ProviderItem(
    val id: String,
    val buyerId: String,
    val name: String,
    val logoUrl: String?,
    val accountCount: Int
)
