package app.membership4

import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.config3.DateFormatter
import app.di.core.InjectedService
import app.gson.AccessLevel
import app.gson.SubscriptionStatus
import app.mapper.StatusMapper
import app.rewards4.ProductMembershipFinder
import com.talnemex.library.rewards.model.Membership
import com.talmetec.core.domain.providers.NetworkInformationProvider
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import analytics5.Clock
import kotlinx.coroutines.rx2.asFlow

/**
 * Provides access to the user's membership status (rewards state) based on network connectivity,
 * account type and subscription details.
 *
 * This class combines connectivity, account type information, subscription status, and membership
 * expiration dates to determine the appropriate [RewardsState].
 */

class MembershipStatusProvider @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val membershipStatusMapper: StatusMapper,
    private val dateTimeUtils: InjectedService,
    private val dateTimeProvider: Clock,
    private val membershipDateTimeFactory: DateFormatter,
    private val onAccountTypeChangedInteractor: AccountTypeObserver,
    private val networkInformationProvider: NetworkInformationProvider,
) {

    /**
     * Retrieves the current membership state as a [Flow].
     *
     * This function observes network connectivity and account type changes to
     * determine the latest [RewardsState]. It handles the offline and guest cases
     * and otherwise derives the state from the stored membership.
     *
     * @return A [Flow] that emits the [RewardsState] whenever network connectivity
     * or the user's account type changes.
     */
    suspend fun observeMembershipStatus(): Flow<RewardsState> {
        // startWith emits the current connectivity first, so combine can emit as soon as the
        // account type emits, without waiting for a connectivity change.
        val onlineEvents = networkInformationProvider.isOnlineEvents
            .startWith(networkInformationProvider.isOnline)

        // The emitted account type is ignored. The account type and membership are both read again
        // on every emission.
        return combine(onlineEvents.asFlow(), onAccountTypeChangedInteractor.observeAccountType()) { isOnline, _ ->
            val accountType = getAccountTypeUseCase.getAccountType()
            val membership = getStoredMembershipUseCase.findMealsOrMoviesMembership()

            when {
                // Offline case must be checked first (before guest check)
                !isOnline -> RewardsState.Offline
                // Guest checks only when online
                accountType == AccessLevel.GUEST || accountType == AccessLevel.NONE -> RewardsState.Guest
                // Online and has account - derive state from membership
                membership != null -> toMembershipState(membership)
                else -> RewardsState.Active
            }
        }
    }

    private fun toMembershipState(membership: Membership): RewardsState {
        return with(membership) {
            val membershipStatus = membershipStatusMapper.toSubscriptionStatus(status)
            // The expiry date is formatted as day, short month name and four-digit year.
            val formattedDate = membershipDateTimeFactory.formatUtc(expiresAt, EXPIRATION_DATE_PATTERN)
            // This is positive once expiresAt has passed and counts whole elapsed days, truncated.
            // Expiry 100.5 days ago gives 100.
            val daysDifference = ChronoUnit.DAYS.between(expiresAt, dateTimeProvider.getInstant())

            // Expired is shown only up to 90 days after expiry. Later expiries, and any other
            // status, show as Active. A future expiresAt gives a negative count and still
            // qualifies.
            if (membershipStatus == SubscriptionStatus.Expired && daysDifference <= 90) {
                RewardsState.Expired(formattedDate)
            } else {
                RewardsState.Active
            }
        }
    }
}

private const val EXPIRATION_DATE_PATTERN = "dd MMM yyyy"
