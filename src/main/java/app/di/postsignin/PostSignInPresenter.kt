/*
 * Drives the post-sign-in screen. On attach it reads the signed-in user's first name and the
 * membership expiry synchronously, shows them, and then subscribes to the view's action stream for
 * the given membership status. Each action records an analytics event and then navigates: it
 * exits, opens membership landing, opens the cookie policy or opens a web link. The continue
 * stream is subscribed for every status and only tracks a screen view.
 */
package app.di.postsignin

import account.AuthRepository
import rewards2.RewardsWelcomeActions
import app.datetime2.UtcDateTime
import app.gson.MembershipStatus
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.mvp.ViewAttachable
import app.navigation2.CoreNavigator
import app.rewards4.MovieMembershipLookup
import javax.inject.Inject

class PostSignInPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val navigator: CoreNavigator,
    private val getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
    private val userSessionRepository: AuthRepository,
    private val postSignInAnalytics: RewardsWelcomeActions
) : MvpBasePresenter<PostSignInView>(rxHelperFactory), ViewAttachable<PostSignInView> {
    /**
     * Both lookups block the calling thread before anything is shown.
     */
    fun attach(view: PostSignInView, postSignInStatus: MembershipStatus) {
        super.attach2(view)
        // A missing identity or body leaves the first name null instead of failing.
        val user = userSessionRepository.getIdentityBlocking()?.body
        // With no membership the expiry is null; otherwise expiresAt is wrapped as a UtcDateTime.
        val membership = getDefaultMembershipBlockingInteractor.getMovieMembership()?.let { UtcDateTime(it.expiresAt) }
        view.showModel(MemberTypeModel(postSignInStatus, user?.firstName, membership))
        bindActions(postSignInStatus)
    }

    private fun bindActions(postSignInStatus: MembershipStatus) {
        // Each status subscribes to continue clicks, which only record a screen view tagged with
        // that status; navigation comes from the status-specific streams below.
        viewSafe.continueActions()
            .autoDisposeSubscribeObservable { postSignInAnalytics.trackScreenView(postSignInStatus) }
        // Only the stream matching the status is subscribed, so a GUEST screen ignores
        // customerActions, for example.
        when (postSignInStatus) {
            MembershipStatus.CUSTOMER -> bindCustomerActions()
            MembershipStatus.VALID_MEMBER -> bindValidMemberActions()
            MembershipStatus.EXPIRED_MEMBER -> bindExpiredMemberActions()
            MembershipStatus.GUEST -> bindGuestActions()
        }
    }

    /**
     * Dismiss exits and continue opens membership landing, each after its analytics event.
     */
    private fun bindGuestActions() {
        viewSafe.guestActions().autoDisposeSubscribeObservable {
            when (it) {
                is GuestAction.GuestDismissAction -> {
                    postSignInAnalytics.onContinueWithoutMembership(MembershipStatus.GUEST)
                    navigator.exit()
                }
                is GuestAction.GuestContinueAction -> {
                    postSignInAnalytics.onSignIn(MembershipStatus.GUEST)
                    navigator.openMembershipLanding()
                }
            }
        }
    }

    private fun bindCustomerActions() {
        viewSafe.customerActions().autoDisposeSubscribeObservable {
            when (it) {
                is CustomerAction.CustomerClaimAction -> {
                    postSignInAnalytics.onClaimReward(MembershipStatus.CUSTOMER)
                    // Claim opens the membership-claim web link, as it does for expired members.
                    navigator.openWebLink(CoreNavigator.WebLinkType.CLAIM_MEMBERSHIP)
                }
                is CustomerAction.CustomerSkipAction -> {
                    postSignInAnalytics.onContinueWithoutMembership(MembershipStatus.CUSTOMER)
                    navigator.exit()
                }
                is CustomerAction.CustomerContinueAction -> {
                    postSignInAnalytics.onSignIn(MembershipStatus.CUSTOMER)
                    // A customer who continues goes to the cookie policy instead of exiting.
                    navigator.openCookiePolicy()
                }
            }
        }
    }

    private fun bindExpiredMemberActions() {
        viewSafe.expiredMemberActions().autoDisposeSubscribeObservable {
            when (it) {
                is ExpiredMemberAction.ExpiredClaimAction -> {
                    postSignInAnalytics.onClaimReward(MembershipStatus.EXPIRED_MEMBER)
                    navigator.openWebLink(CoreNavigator.WebLinkType.CLAIM_MEMBERSHIP)
                }
                is ExpiredMemberAction.ExpiredHomeAction -> {
                    // Home tracks a visit with no status attached and opens the home web link.
                    postSignInAnalytics.onVisitClicked()
                    navigator.openWebLinkType(CoreNavigator.WebLinkType.COMPARE_THE_MARKET_HOME)
                }
                is ExpiredMemberAction.ExpiredDismissAction -> {
                    // Dismiss for an expired member exits, as skip does for a customer.
                    postSignInAnalytics.onContinueWithoutMembership(MembershipStatus.EXPIRED_MEMBER)
                    navigator.exit()
                }
            }
        }
    }

    /**
     * Valid members have a single action: any emission tracks a continue and exits.
     */
    private fun bindValidMemberActions() {
        viewSafe.validMemberActions().autoDisposeSubscribeObservable {
            postSignInAnalytics.onContinueClicked()
            navigator.exit()
        }
    }
}
