/*
 * Declares the app-wide navigation contract. One interface merges URL opening, FAQ link clicks and
 * closing with screen, account, legal, reward and web-link destinations. Instances are built per
 * Activity through the nested NavigatorFactory, and FragmentCoreNavigator wraps one to add
 * fragment-aware closing. Web destinations are picked with the nested WebLinkType enum rather than
 * raw URLs.
 */
package app.navigation2

import android.app.Activity
import app.click.ClickHandler
import app.faq.model.FaqAnswerInfo
import app.gson.MembershipStatus
import app.models.MapNavigationLinks
import app.models.WebOAuthCredentials
import app.model.category.PartnerCategory

interface CoreNavigator : UrlNavigator, ClickHandler, CloseNavigator {
    fun openScreen(screenId: String)

    fun openCloseAccount()

    fun openLoginScreen()

    fun openMainScreen()

    fun openPageType(type: PartnerCategory)

    fun openProductPage(productId: Int)

    fun openProductDetails(productId: Int)

    fun openHomepage()

    /**
     * The default is a no-op, so callers that need nothing after home can omit it; implementations
     * decide whether and when the callback runs.
     */
    fun homeFromStartup(afterHomeFunc: () -> Unit = {})

    fun openRegistration()

    fun openClaimMembership(productId: Int)

    fun openRewards(rewardNavigator: RewardNavigator)

    fun openRewardCustomer(rewardNavigator: RewardNavigator)

    fun openSettings()

    fun openNotifications()

    /**
     * Overrides inherit defaults declared here, and Kotlin forbids restating them there; a call
     * with only faqAnswerInfo passes isSecurityEnabled = false.
     */
    fun launchFaqAnswerActivity(faqAnswerInfo: FaqAnswerInfo, isSecurityEnabled: Boolean = false)

    fun openMapLinks(mapLinks: MapNavigationLinks)

    fun openPrivacyPolicy()

    fun openTermsAndConditions()

    fun openCookiePolicy()

    fun openEditPersonalDetails()

    fun openContactPreferences()

    fun openChangeEmailOrPassword()

    fun openHelpCentre()

    fun openLegalHomepage()

    fun openWebOAuth(webOAuthCredentials: WebOAuthCredentials?)

    fun openMembershipLanding()

    fun openAppStore()

    fun openClaimNewReward()

    fun openScreenWithId(screenId: String)

    fun openScreenById(screenId: String)

    fun restartApp(killAppProcess: Boolean)

    fun handlePostSignIn(postSignInStatus: MembershipStatus)

    fun openMagicLink(magicLinkToken: String)

    fun openSupportScreen()

    fun openLanding()

    fun openAccount()

    fun goBack()

    fun showLocationDisabledError()

    fun showGenericError()

    /**
     * This is re-declared from CloseNavigator without a body, so it stays abstract and every
     * implementation must supply it.
     */
    override fun close()

    /**
     * Creates a navigator for a given Activity, so each Activity can get its own instance.
     */
    interface NavigatorFactory {
        fun createNavigator(activity: Activity): CoreNavigator
    }

    fun openWebLinkType(webLinkType: WebLinkType)

    /**
     * maskCode defaults to null, so openWebLink(type) passes no mask; openWebLinkType takes no
     * mask at all.
     */
    fun openWebLink(webLinkType: WebLinkType, maskCode: String? = null)

    fun openSsoWebLink(webLinkType: WebLinkType, maskCode: String? = null)

    fun openVoucherClaim()

    fun openRewardsHighlights()

    enum class WebLinkType {
        COMPARE_THE_MARKET_HOME,
        CLAIM_MEMBERSHIP,
        CLAIM_MEMBERSHIP_WITH_MASK,
        REWARDS_TERMS_AND_CONDITIONS,
        PRIVACY_POLICY_WELCOME,
        PRIVACY_POLICY_ABOUT,
        CLAIM_A_NEW_REWARD_MEMBER,
        CLAIM_A_NEW_REWARD_CUSTOMER,
        EDIT_PERSONAL_DETAILS,
        CHANGE_EMAIL_OR_PASSWORD,
        CONTACT_PREFERENCES,
        CLOSE_ACCOUNT,
        HELP_CENTRE,
        HOMEPAGE_LEGAL,
        TERMS_AND_CONDITIONS,
        TERMS_AND_CONDITIONS_INTERSTITIAL,
        LOGIN_GATE_CLAIM_MEMBERSHIP,
        LOGIN_GATE_VOUCHER_CLAIM_MEMBERSHIP,
        LOGIN_GATE_HIGHLIGHTS_CLAIM_MEMBERSHIP,
        LOGIN_GATE_MEALS_FIND_OUT_MORE,
        LOGIN_GATE_MOVIES_FIND_OUT_MORE,
        LOGIN_GATE_MUSIC_FIND_OUT_MORE,
        REWARDS_DELIVERY_RESTURANT_TERMS_AND_CONDITIONS,
        REWARDS_DELIVERY_RESTURANT_HELP_CENTRE,
        COOKIE_POLICY,
        QUALIFYING_PRODUCT
    }
}
