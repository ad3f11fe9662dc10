/*
 * Works out the user's access level (NONE, GUEST, CUSTOMER or MEMBER). With no screen info it
 * reads subscription state; with screen info it checks the stored membership for that screen.
 * getAccountType and observeAccountType each read the sign-in flag once from the auth repository
 * and pass it to one of the two private resolvers. executeBlocking waits on the Rx variant.
 */
package app.account4

import account.AuthRepository
import app.comparison2.ApplicationRepository
import app.contract.ScreenInfo
import app.gson.AccessLevel
import app.gson.SubscriptionStatus
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * Observes current user account type: NONE - not active user, GUEST - user has only anonymous identity,
 * CUSTOMER - user has auth session, MEMBER - user has auth session and active membership.
 */
class AccountTypeProvider @Inject constructor(
    private val userSessionRepository: AuthRepository,
    private val applicationRepository: ApplicationRepository,
    private val membershipStatusMapper: StatusMapper,
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val getAccountSubscriptionsInteractor: MembershipStateProvider,
    private val accountSubscriptionToAccountTypeMapper: SubscriptionTypeMapper
) {
    /**
     * A null product takes the subscription path; any non-null product takes the membership lookup
     * for that product.
     */
    suspend fun getAccountType(product: ScreenInfo? = null): AccessLevel {
        val isUserSignedIn = userSessionRepository.isLoggedIn()
        return if (product == null) {
            resolveSubscriptionAccountType(isUserSignedIn)
        } else {
            resolveMembershipAccountType(isUserSignedIn, product)
        }
    }

    @Deprecated(
        message = "Blocking operations should be used only for testing purposes.",
        replaceWith = ReplaceWith("execute()")
    )
    /**
     * Blocks the calling thread until the Single from observeAccountType emits or errors.
     */
    fun executeBlocking(product: ScreenInfo? = null): AccessLevel {
        return observeAccountType(product).blockingGet()
    }

    /**
     * rxSingle is cold, so nothing runs until subscription, and every subscription reads the
     * sign-in state again.
     */
    fun observeAccountType(product: ScreenInfo? = null): Single<AccessLevel> =
        rxSingle {
            val isUserSignedIn = userSessionRepository.isLoggedIn()
            if (product == null) {
                resolveSubscriptionAccountType(isUserSignedIn)
            } else {
                resolveMembershipAccountType(isUserSignedIn, product)
            }
        }

    /**
     * Non-suspending path that skips the session check; the caller supplies the sign-in flag,
     * which goes straight to the subscription mapping.
     */
    fun getSubscriptionAccountType(isUserSignedIn: Boolean): AccessLevel {
        return resolveSubscriptionAccountType(isUserSignedIn)
    }

    private suspend fun resolveMembershipAccountType(isUserSignedIn: Boolean, product: ScreenInfo): AccessLevel {
        // With no auth session, applicationRepository.isLoggedIn picks between GUEST and NONE;
        // membership is never consulted for signed-out users.
        return if (!isUserSignedIn) {
            if (applicationRepository.isLoggedIn()) {
                AccessLevel.GUEST
            } else {
                AccessLevel.NONE
            }
        } else {
            // MEMBER only when a stored membership exists, has a status, and that status maps to
            // Active. A missing membership or status makes the comparison null == Active, which is
            // false, so the result is CUSTOMER.
            if (getStoredMembershipUseCase.findMembership(product)?.status
                    ?.let { membershipStatusMapper.toSubscriptionStatus(it) } == SubscriptionStatus.Active
            ) {
                AccessLevel.MEMBER
            } else {
                AccessLevel.CUSTOMER
            }
        }
    }

    /**
     * Gets the membership state for the given flag and maps it to an access level in one call.
     */
    private fun resolveSubscriptionAccountType(isUserSignedIn: Boolean): AccessLevel {
        return accountSubscriptionToAccountTypeMapper.mapCustomerType(
            subscription = getAccountSubscriptionsInteractor.resolveMembershipState(isUserSignedIn)
        )
    }
}
