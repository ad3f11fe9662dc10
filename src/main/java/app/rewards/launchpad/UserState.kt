package app.rewards.launchpad

/**
 * Guest, Customer and Loading carry no data; both member states keep their expiry date.
 */
sealed class UserState {
    object Guest : UserState()
    object Customer : UserState()
    data class ValidMember(
        val activationReason: String,
        val expiryDate: String
    ) : UserState()

    data class ExpiredMember(val expiryDate: String) : UserState()
    object Loading : UserState()
}
