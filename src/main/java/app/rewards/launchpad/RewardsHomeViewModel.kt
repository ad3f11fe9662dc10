/*
 * Presenter for the rewards home view: when attached, it subscribes to the view's navigation and
 * refresh streams, then reads the user's session and one remote toggle flag and pushes both into
 * the view. Each navigation action logs an analytics event before it calls the navigator.
 * Subscriptions are made through autoDisposeSubscribeObservable from the base presenter, and the
 * view reference comes from that base.
 */
package app.rewards.launchpad

import app.account4.AccountTypeProvider
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.mvp.ViewAttachable
import com.talmetec.common.product.domain.repositories.UserRepository
import javax.inject.Inject
import links.ExternalLinkNavigator.WebLinkType
import navigation.NavigationActions
import rewards.RewardsSection
import account.AuthRepository
import account.RemoteConfigProvider
import tracking.RewardsAnalytics

class RewardsHomeViewModel @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val navigator: NavigationActions,
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val analytics: RewardsAnalytics,
    private val configurationRepository: RemoteConfigProvider
) : MvpBasePresenter<HomeView>(rxHelperFactory),
    ViewAttachable {

    /**
     * Streams are subscribed first, so the action and refresh handlers are already listening by
     * the time bindSession runs.
     */
    override fun onAttach() {
        bindActions()
        bindUserSession()
    }

    private fun bindUserSession() {
        // The identity is fetched with a blocking call, so the session is bound before onAttach
        // returns.
        val identity = userSessionRepository.getIdentityBlocking()
        // let only forwards the identity to getUserSession; the view's bindSession takes a
        // nullable session.
        val userSession = identity.let { userRepository.getUserSession(it) }
        // The flag is read once per attach, and only its isEnabled value reaches the view.
        val isElsaRenEnabled = configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

        view.bindSession(userSession, isElsaRenEnabled)
    }

    private fun bindActions() {
        // Every HomeNavigation subtype has a branch, and each branch logs its analytics event
        // first and then navigates.
        autoDisposeSubscribeObservable(view.getActions()) { action ->
            when (action) {
                is HomeNavigation.MealsCardClick -> {
                    analytics.openMeals()
                    navigator.openPreferences(action.args)
                }
                is HomeNavigation.MoviesCardClick -> {
                    analytics.openMoviesAndShows()
                    navigator.openSettings(action.args)
                }
                HomeNavigation.Profile -> {
                    analytics.openProfile()
                    navigator.openProfile()
                }

                HomeNavigation.Help -> {
                    analytics.openHelp()
                    navigator.openHelp()
                }

                // The customer and member claim branches differ only in the event logged and the
                // WebLinkType opened.
                HomeNavigation.ClaimNewRewardCustomer -> {
                    analytics.openClaimNewReward()
                    navigator.openExternalLink(WebLinkType.CLAIM_A_NEW_REWARD_CUSTOMER)
                }

                HomeNavigation.ClaimNewRewardMember -> {
                    analytics.openClaimNewRewardMember()
                    navigator.openExternalLink(WebLinkType.CLAIM_A_NEW_REWARD_MEMBER)
                }

                HomeNavigation.Rewards -> {
                    analytics.openRewards()
                    navigator.openOfferDetails()
                }

                HomeNavigation.Faq -> {
                    analytics.openFaq()
                    navigator.openFaq(RewardsSection.SETTINGS)
                }

                HomeNavigation.Terms -> {
                    analytics.openTnC()
                    navigator.openEventPhaseDetail()
                }

                // Offers, Settings and Home all go through openSection and differ only in the
                // RewardsSection they pass.
                HomeNavigation.Offers -> {
                    analytics.openOffers()
                    navigator.openSection(RewardsSection.OFFERS)
                }

                HomeNavigation.Settings -> {
                    analytics.openSettings()
                    navigator.openSection(RewardsSection.SETTINGS)
                }

                HomeNavigation.Home -> {
                    analytics.openHome()
                    navigator.openSection(RewardsSection.HOME)
                }
            }
        }

        // A refresh signal only logs an analytics event; nothing is reloaded or rebound here.
        autoDisposeSubscribeObservable(view.getRefreshSignals()) {
            analytics.refresh()
        }
    }
}
