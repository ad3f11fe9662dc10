package app.lib.money.domain.model

/**
 * Whether an account's provider consent still holds, or has expired and needs renewing.
 */
enum class ProviderStatus {
    CONNECTED,
    EXPIRED
}
