/*
 * Derives the user's account state from the optional identity, the stored memberships and the
 * logged-in flag, and also handles sign-out and a voucher tooltip flag. Sign-out clears the whole
 * injected store, then cookies and rewards, and finally asks AccountTypeRefresher to refresh.
 * Membership status strings go through StatusMapper before they are classified.
 */
package app.comparison2

import app.KeyValueStore
import app.account4.AccountTypeRefresher
import app.gson.SubscriptionStatus
import app.mapper.StatusMapper
import app.rewards4.StoredMembershipsProvider
import app.session.CookiesRepository
import app.identity.Identity
import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Single
import account.AccountState

class UserRepositoryImpl(
    private val preferenceRepository: KeyValueStore,
    private val applicationRepository: ApplicationRepository,
    private val rewardsRepository: RewardsRepository,
    private val getStoredMembershipsBlockingInteractor: StoredMembershipsProvider,
    private val membershipStatusMapper: StatusMapper,
    private val cookiesRepository: CookiesRepository,
    private val notifyAccountTypeChangedInteractor: AccountTypeRefresher
) : UserRepository {

    @Throws(InterruptedException::class)
    override fun onSignOut() {
        // Clears every key in this store, so the voucher tooltip flag reads false afterwards.
        val editor = preferenceRepository.edit()
        editor.clear()
        editor.apply()
        cookiesRepository.clearCookies()
        rewardsRepository.signOutBlocking()
        // Runs last, after the store, cookies and rewards have been cleared.
        notifyAccountTypeChangedInteractor.refreshAccountType()
    }

    override fun getUserSession(identity: Identity?): AccountState {
        return identity?.let<Identity, AccountState> {
            val memberships = getStoredMembershipsBlockingInteractor.getStoredMemberships()
            // Null or empty stored memberships mean a signed-in customer with no membership.
            if (memberships.isNullOrEmpty()) {
                AccountState.SignedInState.CustomerState(identity, applicationRepository.isLoggedIn())
            } else {
                // The local helper filters by mapped status; memberships that map to neither
                // Active nor Expired appear in no list.
                fun getMembershipsWithStatus(status: SubscriptionStatus): List<Membership> {
                    return memberships.filter { membershipStatusMapper.toSubscriptionStatus(it.status) == status }
                }

                val validMemberships = getMembershipsWithStatus(SubscriptionStatus.Active)
                val expiredMemberships = getMembershipsWithStatus(SubscriptionStatus.Expired)
                // Active wins over Expired: with one active and two expired memberships the result
                // is ValidMemberState carrying both lists; with only expired ones it is
                // ExpiredMemberState; with neither it falls back to CustomerState.
                when {
                    validMemberships.isNotEmpty() -> AccountState.SignedInState.ValidMemberState(
                        validMemberships,
                        expiredMemberships,
                        identity,
                        applicationRepository.isLoggedIn()
                    )
                    expiredMemberships.isNotEmpty() -> AccountState.SignedInState.ExpiredMemberState(expiredMemberships, identity, applicationRepository.isLoggedIn())
                    else -> AccountState.SignedInState.CustomerState(identity, applicationRepository.isLoggedIn())
                }
            }
        } ?: when {
            // Reached only when identity is null; the logged-in flag alone decides between guest
            // and unknown.
            applicationRepository.isLoggedIn() -> AccountState.SignedOutState.GuestState
            else -> AccountState.SignedOutState.UnknownState
        }
    }

    override fun hasVoucherTooltipBeenShown(): Single<Boolean?> {
        // The read happens at each subscription, not when this method is called, and defaults to
        // false.
        return Single.create { emitter ->
            emitter.onSuccess(preferenceRepository.getBoolean(VOUCHER_TOOLTIP_SHOWN, false))
        }
    }

    override fun setVoucherTooltipShown(shown: Boolean) {
        val editor = preferenceRepository.edit()
        editor.putBoolean(VOUCHER_TOOLTIP_SHOWN, shown)
        editor.apply()
    }

    companion object {
        const val VOUCHER_TOOLTIP_SHOWN = "VOUCHER_TOOLTIP_SHOWN"
    }
}
