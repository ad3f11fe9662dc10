/*
 * Maps each CoreNavigator.WebLinkType to a string resource id holding its URL, for the inherited
 * BaseLinkNavigator to use with the Activity and UrlNavigator it is given. Most types map to a
 * single fixed resource. Four account-management types pick between a production and a
 * non-production resource by asking the EnvironmentProvider at lookup time.
 */
package app.pelmeto

import android.app.Activity
import app.config.R
import app.navigation2.CoreNavigator
import app.navigation2.CoreNavigator.WebLinkType.*
import app.navigation2.UrlNavigator
import environment.EnvironmentProvider

/**
 * Resolver that translates the [CoreNavigator.WebLinkType] to a Web URL string resource.
 * Some URLs depend on the environment in use, so those are picked from resources
 * based on the current environment.
 * */
internal class WebLinkResourceResolver(
    activity: Activity,
    webAndExternalNavigator: UrlNavigator,
    private val environmentRepository: EnvironmentProvider
) : BaseLinkNavigator<CoreNavigator.WebLinkType>(activity, webAndExternalNavigator) {

    /**
     * Reads the environment on each call, so a change of environment applies on the next lookup
     * without rebuilding the resolver. Example: useProdEndPoint false returns devUrl.
     */
    private fun selectByEnvironment(prodUrl: Int, devUrl: Int) =
        if (environmentRepository.getEnvironment().useProdEndPoint) prodUrl else devUrl

    /**
     * The when is the return value, so it must cover every enum constant; adding a WebLinkType
     * fails compilation until a branch is added here.
     */
    override fun resourceIdFor(webLinkType: CoreNavigator.WebLinkType) =
        when (webLinkType) {
            COMPARE_THE_MARKET_HOME -> R.string.provider_ctm_home
            CLAIM_MEMBERSHIP -> R.string.reward_claim_link
            CLAIM_MEMBERSHIP_WITH_MASK -> R.string.rewards_claim_membership
            REWARDS_TERMS_AND_CONDITIONS -> R.string.rewards_terms_separate_page_url
            PRIVACY_POLICY_WELCOME -> R.string.privacy_policy_rewards_onboarding
            PRIVACY_POLICY_ABOUT -> R.string.privacy_policy_about
            CLAIM_A_NEW_REWARD_MEMBER -> R.string.rewards_claim_membership_custom
            CLAIM_A_NEW_REWARD_CUSTOMER -> R.string.rewards_claim_membership_custom_in_login
            // With useProdEndPoint true this yields reward_member_edit_personal_details_prod,
            // otherwise reward_member_edit_personal_details; the next three branches follow the
            // same pattern.
            EDIT_PERSONAL_DETAILS -> selectByEnvironment(
                R.string.reward_member_edit_personal_details_prod,
                R.string.reward_member_edit_personal_details
            )
            CHANGE_EMAIL_OR_PASSWORD -> selectByEnvironment(
                R.string.reward_member_change_email_or_password_prod,
                R.string.reward_member_change_email_or_password
            )
            CONTACT_PREFERENCES -> selectByEnvironment(
                R.string.reward_member_contact_preferences_prod,
                R.string.reward_member_contact_preferences
            )
            CLOSE_ACCOUNT -> selectByEnvironment(
                R.string.reward_member_close_account_prod,
                R.string.reward_member_close_account
            )
            // From here on every type maps to one fixed resource regardless of environment.
            HELP_CENTRE -> R.string.reward_help_centre
            HOMEPAGE_LEGAL -> R.string.reward_home_page_legal
            TERMS_AND_CONDITIONS -> R.string.reward_terms_and_conditions
            TERMS_AND_CONDITIONS_INTERSTITIAL -> R.string.reward_terms_and_conditions_interstitial
            LOGIN_GATE_CLAIM_MEMBERSHIP -> R.string.reward_login_gate_claim_membership
            LOGIN_GATE_VOUCHER_CLAIM_MEMBERSHIP -> R.string.rewards_voucher_login_gate_claim_membership
            LOGIN_GATE_HIGHLIGHTS_CLAIM_MEMBERSHIP -> R.string.rewards_highlights_login_gate_claim_membership
            LOGIN_GATE_MEALS_FIND_OUT_MORE -> R.string.reward_login_gate_meals_find_out_more
            LOGIN_GATE_MOVIES_FIND_OUT_MORE -> R.string.reward_login_gate_movies_find_out_more
            LOGIN_GATE_MUSIC_FIND_OUT_MORE -> R.string.reward_login_gate_music_find_out_more
            REWARDS_DELIVERY_RESTURANT_TERMS_AND_CONDITIONS -> R.string.rewards_delivery_restaurant_tnc
            REWARDS_DELIVERY_RESTURANT_HELP_CENTRE -> R.string.rewards_delivery_restaurant_seek_help
            COOKIE_POLICY -> R.string.cookie_policy_separate_page_url
            QUALIFYING_PRODUCT -> R.string.rewards_claim_membership_qualifying_product
        }
}
