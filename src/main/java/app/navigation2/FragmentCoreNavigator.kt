/*
 * Adapts a CoreNavigator to a Fragment that lives in a Navigation component graph. A close request
 * first tries to pop the fragment's own NavController back stack and reaches the wrapped navigator
 * only when nothing is left to pop. exit goes straight to the wrapped navigator's close. Every
 * other call is forwarded to the same-named method with the same arguments. The Fragment must have
 * a NavController available whenever close runs.
 */
package app.navigation2

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.faq.model.FaqAnswerInfo
import app.faq.model.FaqLink
import app.faq.model.LinkType
import app.faq.model.WebLink
import app.gson.MembershipStatus
import app.models.MapNavigationLinks
import app.models.WebOAuthCredentials
import app.model.category.PartnerCategory
import java.net.URI
import javax.inject.Inject

/**
 * Both dependencies come from the injector. The fragment is used only to find its NavController,
 * and coreNavigator receives every forwarded call, so this class keeps no state of its own.
 */
class FragmentCoreNavigator @Inject constructor(
    private val coreNavigator: CoreNavigator,
    private val fragment: Fragment
) : CloseNavigator, CoreNavigator {

    /**
     * Bypasses the fragment back stack and calls the delegate's close rather than its exit, so the
     * delegate closes even when the fragment could still navigate up.
     */
    override fun exit() {
        coreNavigator.close()
    }

    // Closes the host only when the fragment's navigation cannot go back any further.
    override fun close() {
        // navigateUp returns false when the NavController could not move up, for instance with
        // nothing above the start destination; only then does the delegate close.
        // findNavController throws IllegalStateException if the fragment is not inside a NavHost.
        if (!fragment.findNavController().navigateUp()) {
            coreNavigator.close()
        }
    }

    /**
     * The expression body returns whatever the delegate returns, typed by the interface
     * declaration.
     */
    override fun openScreen(screenId: String) = coreNavigator.openScreen(screenId)

    override fun openScreenWithId(screenId: String) {
        coreNavigator.openScreenWithId(screenId)
    }

    override fun openScreenById(screenId: String) {
        coreNavigator.openScreenById(screenId)
    }

    override fun openMainScreen() {
        coreNavigator.openMainScreen()
    }

    override fun openLoginScreen() {
        coreNavigator.openLoginScreen()
    }

    override fun openLanding() {
        coreNavigator.openLanding()
    }

    override fun openAccount() {
        coreNavigator.openAccount()
    }

    override fun openPageType(type: PartnerCategory) {
        coreNavigator.openPageType(type)
    }

    /**
     * Members inherited from the UrlNavigator and ClickHandler supertypes are forwarded the same
     * way, with every flag passed through untouched.
     */
    override fun openWebView(
        url: String,
        shouldShowCtmBrandView: Boolean,
        shouldUseCenteredToolbar: Boolean
    ) {
        coreNavigator.openWebView(url, shouldShowCtmBrandView, shouldUseCenteredToolbar)
    }

    override fun openCloseAccount() {
        coreNavigator.openCloseAccount()
    }

    override fun launchFaqAnswerActivity(faqAnswerInfo: FaqAnswerInfo, isSecurityEnabled: Boolean) {
        coreNavigator.launchFaqAnswerActivity(faqAnswerInfo, isSecurityEnabled)
    }

    override fun openProductPage(productId: Int) {
        coreNavigator.openProductPage(productId)
    }

    override fun openProductDetails(productId: Int) {
        coreNavigator.openProductDetails(productId)
    }

    override fun openClaimNewReward() {
        coreNavigator.openClaimNewReward()
    }

    override fun openHomepage() {
        coreNavigator.openHomepage()
    }

    /**
     * The callback is handed over as-is. This class never invokes it, so when it runs depends on
     * the delegate.
     */
    override fun homeFromStartup(afterHomeFunc: () -> Unit) {
        coreNavigator.homeFromStartup(afterHomeFunc)
    }

    override fun openRegistration() {
        coreNavigator.openRegistration()
    }

    override fun openClaimMembership(productId: Int) {
        coreNavigator.openClaimMembership(productId)
    }

    override fun openRewards(rewardNavigator: RewardNavigator) {
        coreNavigator.openRewards(rewardNavigator)
    }

    override fun openRewardCustomer(rewardNavigator: RewardNavigator) {
        coreNavigator.openRewardCustomer(rewardNavigator)
    }

    override fun openSettings() {
        coreNavigator.openSettings()
    }

    override fun openNotifications() {
        coreNavigator.openNotifications()
    }

    override fun openMapLinks(mapLinks: MapNavigationLinks) {
        coreNavigator.openMapLinks(mapLinks)
    }

    override fun openPrivacyPolicy() {
        coreNavigator.openPrivacyPolicy()
    }

    override fun openTermsAndConditions() {
        coreNavigator.openTermsAndConditions()
    }

    override fun openCookiePolicy() {
        coreNavigator.openCookiePolicy()
    }

    override fun openEditPersonalDetails() {
        coreNavigator.openEditPersonalDetails()
    }

    override fun openContactPreferences() {
        coreNavigator.openContactPreferences()
    }

    override fun openChangeEmailOrPassword() {
        coreNavigator.openChangeEmailOrPassword()
    }

    /**
     * Unlike close, this does not consult the fragment's NavController; back handling is left
     * entirely to the delegate.
     */
    override fun goBack() {
        coreNavigator.goBack()
    }

    override fun openHelpCentre() {
        coreNavigator.openHelpCentre()
    }

    override fun openLegalHomepage() {
        coreNavigator.openLegalHomepage()
    }

    override fun openVoucherClaim() {
        coreNavigator.openVoucherClaim()
    }

    override fun openRewardsHighlights() {
        coreNavigator.openRewardsHighlights()
    }

    override fun openWebOAuth(webOAuthCredentials: WebOAuthCredentials?) {
        coreNavigator.openWebOAuth(webOAuthCredentials)
    }

    override fun handlePostSignIn(postSignInStatus: MembershipStatus) {
        coreNavigator.handlePostSignIn(postSignInStatus)
    }

    override fun openMembershipLanding() {
        coreNavigator.openMembershipLanding()
    }

    override fun openSupportScreen() {
        coreNavigator.openSupportScreen()
    }

    override fun openAppStore() {
        coreNavigator.openAppStore()
    }

    /**
     * FAQ link clicks from the ClickHandler supertype go to the delegate, which decides how each
     * FaqLink opens.
     */
    override fun onClick(clickInfo: FaqLink) {
        coreNavigator.onClick(clickInfo)
    }

    override fun openWebLinkType(webLinkType: CoreNavigator.WebLinkType) {
        coreNavigator.openWebLinkType(webLinkType)
    }

    /**
     * A null maskCode, the interface default, is forwarded as null; the same holds for
     * openSsoWebLink below.
     */
    override fun openWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        coreNavigator.openWebLink(webLinkType, maskCode)
    }

    override fun openLink(url: String, linkType: LinkType) {
        coreNavigator.openLink(url, linkType)
    }

    /**
     * The WebLink fallback is passed through; any choice between the deep link and the fallback
     * happens in the delegate.
     */
    override fun openDeepLink(deepLinkUrl: String, webLinkFallback: WebLink) {
        coreNavigator.openDeepLink(deepLinkUrl, webLinkFallback)
    }

    override fun viewUrl(uri: String, fallbackUri: String?) {
        coreNavigator.viewUrl(uri, fallbackUri)
    }

    override fun openAppLink(uri: String, fallbackUri: String?) {
        coreNavigator.openAppLink(uri, fallbackUri)
    }

    /**
     * Separate overloads for android.net.Uri and java.net.URI keep both URI types usable without
     * conversion here.
     */
    override fun openAndroidUri(uri: Uri) {
        coreNavigator.openAndroidUri(uri)
    }

    override fun openUri(uri: URI) {
        coreNavigator.openUri(uri)
    }

    override fun openSsoWebView(nonAuthenticatedUrl: String, shouldUseCenteredToolbar: Boolean) {
        coreNavigator.openSsoWebView(nonAuthenticatedUrl, shouldUseCenteredToolbar)
    }

    override fun openSsoWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        coreNavigator.openSsoWebLink(webLinkType, maskCode)
    }

    override fun openMagicLink(magicLinkToken: String) {
        coreNavigator.openMagicLink(magicLinkToken)
    }

    override fun openCustomTabWebOAuth(url: String, shareEnabled: Boolean) =
        coreNavigator.openCustomTabWebOAuth(url, shareEnabled)

    /**
     * killAppProcess is forwarded unchanged; this class neither restarts the app nor finishes the
     * fragment itself.
     */
    override fun restartApp(killAppProcess: Boolean) {
        coreNavigator.restartApp(killAppProcess)
    }

    override fun showLocationDisabledError() = coreNavigator.showLocationDisabledError()

    override fun showGenericError() = coreNavigator.showGenericError()
}
