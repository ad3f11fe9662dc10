/*
 * Refreshes the session identity, then checks the movie membership and reports a MembershipStatus.
 * A missing identity activates the pending sign-out flag and fails. A successful check yields
 * VALID_MEMBER and refreshes the account type. Expired or invalid membership errors become
 * EXPIRED_MEMBER or CUSTOMER. After any successful result, the default membership's expiry date is
 * sent as a tracking attribute.
 */
package app.account4

import account.AuthRepository
import app.logging.AppLogger
import app.rewards4.MovieMembershipChecker
import app.di.modules.SwrveEventTracker
import app.di.singletons2.ToggleState
import app.gson.MembershipStatus
import com.talmetec.core.domain.exceptions.ExpiredMembershipException
import com.talmetec.core.domain.exceptions.InvalidMembershipException
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import app.rewards4.MovieMembershipLookup
import rxschedulers.completableLogger

class MembershipSyncCoordinator @Inject constructor(
    private val swrveTracker: SwrveEventTracker,
    private val getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
    private val fetchMembershipsInteractor: MovieMembershipChecker,
    private val userSessionRepository: AuthRepository,
    private val notifyAccountTypeChangedInteractor: AccountTypeRefresher,
    private val pendingSignOutDataSource: ToggleState,
    private val logger: AppLogger,
) {

    fun observeMembershipType(): Single<MembershipStatus> =
        rxSingle { userSessionRepository.refreshIdentity() }
            .flatMap { authenticationResult ->
                when (val authentication = authenticationResult.getOrNull()) {
                    null -> {
                        // Unlike the expired and invalid cases, this IllegalStateException is not
                        // mapped in the error handler below, so it reaches the subscriber.
                        pendingSignOutDataSource.activate()
                        Single.error(IllegalStateException("Authentication should not be null"))
                    }
                    else -> {
                        // The customer id is set before the membership check runs.
                        logger.setCustomerId(authentication.customerId)
                        // Completion of the check becomes VALID_MEMBER. The account-type refresh
                        // runs only on that path, not for the statuses recovered from errors.
                        fetchMembershipsInteractor.checkMovieMembership()
                            .`as`(completableLogger("updateMemberships"))
                            .toSingleDefault(MembershipStatus.VALID_MEMBER)
                            .doOnSuccess { notifyAccountTypeChangedInteractor.refreshAccountType() }
                    }
                }
            }.onErrorResumeNext { error: Throwable ->
                when (error) {
                    is ExpiredMembershipException -> Single.just(MembershipStatus.EXPIRED_MEMBER)
                    is InvalidMembershipException -> Single.just(MembershipStatus.CUSTOMER)
                    else -> Single.error(error)
                }
            }.doOnSuccess {
                // Records the default membership's expiry date as a tracking attribute
                getDefaultMembershipBlockingInteractor.getMovieMembership()?.expiresAt?.let {
                    // This also runs for EXPIRED_MEMBER and CUSTOMER, because it follows the error
                    // mapping. A missing membership or expiry skips it.
                    swrveTracker.setDateAttribute("membership_expiration_date", Date.from(it))
                }
            }
}
