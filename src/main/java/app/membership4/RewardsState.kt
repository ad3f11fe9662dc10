package app.membership4

/**
 * Represents the different states of a user's rewards membership.
 */
sealed class RewardsState {
    object Active : RewardsState()

    data class Expired(val date: String) : RewardsState() {
        override fun toString(): String {
            // Prints as RewardsExpired, not Expired, together with its formatted date.
            return "RewardsExpired(date=$date)"
        }
    }

    object Guest : RewardsState()

    object Offline : RewardsState()
}
