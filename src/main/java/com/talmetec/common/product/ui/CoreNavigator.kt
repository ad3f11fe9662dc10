/*
 * Defines the navigation contract that screens call to switch pages, open web links, sign in or
 * out, and start PIN flows, adding to BaseNavigator and RewardsNavigator. Each navigator is built
 * by the nested Factory for a given Activity. The nested sealed class and enums are the arguments
 * that choose which PIN flow or web destination a call opens. PinSetupOrigin is Serializable, so
 * its values can be written with Java serialization.
 */
package com.talmetec.common.product.ui

import android.app.Activity

import com.talmetec.common.product.ui.model.RestaurantModel

import com.talmetec.core.ui.rewards.details.model.NonMemberType
import com.talmetec.core.ui.rewards.details.model.SourceProduct

import lib.shared.membership.domain.model.status.MembershipStatus
import lib.shared.rewards.ui.RewardsNavigator
import lib.shared.rewards.ui.purchases.QualifyingPurchasesView

import java.io.Serializable

interface CoreNavigator : BaseNavigator, RewardsNavigator {
    fun openMenu()
    fun openPage(key: Int)
    fun openHome()
    fun goBack()
    fun close()
    fun openTab(tabKey: Int)
    fun returnHome()
    /**
     * Default values declared here apply to every implementation, because Kotlin forbids
     * overriding functions from redeclaring defaults.
     */
    fun homeZenvoZa(loginDialogTracking: String? = null)
    fun openSearch()
    fun navigateUp()
    fun showToast(messageId: Int)
    fun openDeepLink(deepLink: String)
    fun hideLoading()
    fun openUrl(url: String)
    fun over18()
    fun restart()
    fun showSplash()
    fun refresh()
    fun openLogin()
    fun openDialog(status: MembershipStatus)
    /**
     * Only the ProductFlow variant is accepted here, so SignIn can never start this flow.
     */
    fun openPinSetupFlow(origin: PinSetupOrigin.ProductFlow)
    fun openClaims()
    fun openProduct(product: RestaurantModel)
    fun openSsoWebLink(webType: WebLinkType, url: String? = null)
    fun openWebLink(webType: WebLinkType, url: String? = null)
    /**
     * Unlike the two methods above, this one takes no url, so the WebLinkType alone selects the
     * target.
     */
    fun openExternalWebLink(webType: WebLinkType)
    fun showMessage(model: QualifyingPurchasesView)
    fun setNotificationsEnabled(enable: Boolean)
    fun openMyAccount()
    fun openSupport()
    fun openSignIn()
    fun openSettings()
    fun openSignUp()
    fun openProfile()
    fun openPinFlow(origin: PinFlowOrigin)
    fun showPinPrompt()
    /**
     * Callers that omit the flag get a sign-out with clearApplicationData set to false.
     */
    fun signOut(clearApplicationData: Boolean = false)
    fun openInbox()
    fun openScreenById(screenId: Int)
    fun openRewardDetails(sourceProduct: SourceProduct, nonMemberType: NonMemberType)
    /**
     * closeSplash defaults to a no-op lambda, so callers without a splash screen can leave it out.
     */
    fun homeFromStartup(closeSplash: () -> Unit = {})

    interface Factory {
        // Binds the returned navigator to the given Activity.
        fun createNavigator(activity: Activity): CoreNavigator
    }

    /**
     * Being sealed, it has exactly the two subclasses below, so a when over it can be exhaustive
     * without an else branch.
     */
    sealed class PinSetupOrigin : Serializable {
        object SignIn : PinSetupOrigin() {
            // Keeps a single instance after deserialisation
            private fun readResolve(): Any = SignIn
        }

        /**
         * Data-class equality compares all four values, and String and Int both serialize, which
         * keeps the parent's Serializable contract.
         */
        data class ProductFlow(
            val ctaText: String,
            val bodyText: String,
            val logoResourceId: Int,
            val successDeepLink: String
        ) : PinSetupOrigin()
    }

    /**
     * Tells the PIN flow whether it is being entered for INITIALISATION or on RESUME.
     */
    enum class PinFlowOrigin {
        INITIALISATION, RESUME
    }

    /**
     * Each constant only names a destination, and no address is stored on it here.
     */
    enum class WebLinkType {
        COMPARE_THE_MARKET_HOME,
        CLAIM_MEMBERSHIP,
        REWARDS_TERMS_AND_CONDITIONS,
        PRIVACY_POLICY_WELCOME,
        PRIVACY_POLICY_REMINDERS,
        PRIVACY_POLICY_ABOUT,
        CLAIM_A_NEW_REWARD_MEMBER,
        CLAIM_A_NEW_REWARD_CUSTOMER,
        EDIT_PERSONAL_DETAILS,
        CHANGE_EMAIL_OR_PASSWORD,
        CONTACT_PREFERENCES,
        FORGOT_PASSWORD,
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
        COOKIE_POLICY
    }
}
