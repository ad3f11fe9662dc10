/*
 * Provides account navigation on top of an injected Activity and a CoreNavigator. Five entries
 * start activities directly from the activity. Three of them open the same account graph through
 * NavGraphActivity, each at a different start destination, and About and Licences launch their own
 * activities. Every other CoreNavigator member is forwarded unchanged to coreNavigator, so
 * results, errors and side effects for those come from that delegate. Apart from the two
 * constructor references, the class keeps no state.
 */
package app.di.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.faq.model.FaqAnswerInfo
import app.faq.model.FaqLink
import app.faq.model.LinkType
import app.faq.model.WebLink
import app.gson.MembershipStatus
import app.models.MapNavigationLinks
import app.models.WebOAuthCredentials
import com.talmetec.account.feature.about.AboutActivity
import com.talmetec.account.feature.licences.LicencesActivity
import com.talmetec.core.ui.NavGraphActivity
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import resources.ids.IntegerIds
import resources.ids.ViewIds
import java.net.URI
import javax.inject.Inject

/**
 * Both references come from injection. The Activity is the context used to build and start every
 * intent here, so this object is tied to that Activity's lifetime.
 */
class AccountNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator,
) : AccountNavigator {

    /**
     * Builds the NavGraphActivity intent from the graph id, the start destination and an optional
     * bundle, then starts it from the activity. When arguments is omitted, null is passed through
     * to createIntent.
     */
    private fun startNavGraph(graphId: Int, startDestination: Int, arguments: Bundle? = null) {
        activity.startActivity(NavGraphActivity.createIntent(activity, graphId, startDestination, arguments))
    }

    /**
     * Uses the same account_graph as openAccountGraph and openProfileGraph. Only the start
     * destination differs, here nav_help_graph.
     */
    override fun openHelpGraph() {
        startNavGraph(IntegerIds.account_graph, ViewIds.nav_help_graph)
    }

    /**
     * Launched through the Launcher nested in AboutActivity rather than through startNavGraph, so
     * no graph or start destination is involved.
     */
    override fun openAbout() {
        activity.startActivity(AboutActivity.Launcher.createIntent(activity))
    }

    /**
     * Same graph as the help entry, but it starts at nav_account_graph.
     */
    override fun openAccountGraph() {
        startNavGraph(IntegerIds.account_graph, ViewIds.nav_account_graph)
    }

    /**
     * Same graph again, starting at nav_profile_graph.
     */
    override fun openProfileGraph() {
        startNavGraph(IntegerIds.account_graph, ViewIds.nav_profile_graph)
    }

    /**
     * The intent comes straight from LicencesActivity's own factory and bypasses NavGraphActivity.
     */
    override fun openLicences() {
        activity.startActivity(LicencesActivity.createIntent(activity))
    }

    /**
     * From here on, each override hands its arguments unchanged to the method of the same name on
     * coreNavigator. Nothing is checked, converted or cached on the way.
     */
    override fun openLoginScreen() {
        coreNavigator.openLoginScreen()
    }

    override fun openRegistration() {
        coreNavigator.openRegistration()
    }

    /**
     * The productId is forwarded as is. Any range check on it happens inside coreNavigator, not
     * here.
     */
    override fun openClaimMembership(productId: Int) {
        coreNavigator.openClaimMembership(productId)
    }

    override fun openPrivacyPolicy() {
        coreNavigator.openPrivacyPolicy()
    }

    override fun openTermsAndConditions() {
        coreNavigator.openTermsAndConditions()
    }

    override fun openEditPersonalDetails() {
        coreNavigator.openEditPersonalDetails()
    }

    override fun openContactPreferences() {
        coreNavigator.openContactPreferences()
    }

    override fun openProductDetails(productId: Int) {
        coreNavigator.openProductDetails(productId)
    }

    override fun openHelpCentre() {
        coreNavigator.openHelpCentre()
    }

    override fun openUri(uri: URI) {
        coreNavigator.openUri(uri)
    }

    /**
     * The result is handed back without inspection. Callers must know what coreNavigator
     * hands back.
     */
    override fun openCustomTabWebOAuth(url: String, shareEnabled: Boolean): Result<Unit> {
        return coreNavigator.openCustomTabWebOAuth(url, shareEnabled)
    }

    override fun onClick(clickInfo: FaqLink) {
        coreNavigator.onClick(clickInfo)
    }

    override fun openCookiePolicy() {
        coreNavigator.openCookiePolicy()
    }

    /**
     * The credentials may be null. Whatever happens on null is decided by coreNavigator.
     */
    override fun openWebOAuth(webOAuthCredentials: WebOAuthCredentials?) {
        coreNavigator.openWebOAuth(webOAuthCredentials)
    }

    override fun openLink(url: String, linkType: LinkType) {
        coreNavigator.openLink(url, linkType)
    }

    override fun openRewards(rewardNavigator: RewardNavigator) {
        coreNavigator.openRewards(rewardNavigator)
    }

    override fun openMapLinks(mapLinks: MapNavigationLinks) {
        coreNavigator.openMapLinks(mapLinks)
    }

    /**
     * The fallback is only passed along. Whether it is used instead of deepLinkUrl is the
     * delegate's decision.
     */
    override fun openDeepLink(deepLinkUrl: String, webLinkFallback: WebLink) {
        coreNavigator.openDeepLink(deepLinkUrl, webLinkFallback)
    }

    override fun openScreen(screenId: String) {
        coreNavigator.openScreen(screenId)
    }

    /**
     * The fallbackUri is nullable and forwarded without a default being filled in.
     */
    override fun openAppLink(uri: String, fallbackUri: String?) {
        coreNavigator.openAppLink(uri, fallbackUri)
    }

    override fun openCloseAccount() {
        coreNavigator.openCloseAccount()
    }

    override fun openProductPage(productId: Int) {
        coreNavigator.openProductPage(productId)
    }

    override fun openHomepage() {
        coreNavigator.openHomepage()
    }

    /**
     * The callback is passed on, not invoked here, so when or whether afterHomeFunc runs depends
     * on coreNavigator.
     */
    override fun homeFromStartup(afterHomeFunc: () -> Unit) {
        coreNavigator.homeFromStartup(afterHomeFunc)
    }

    /**
     * Like openAppLink, this takes a required uri and an optional fallback. The two stay separate
     * calls on the delegate.
     */
    override fun viewUrl(uri: String, fallbackUri: String?) {
        coreNavigator.viewUrl(uri, fallbackUri)
    }

    override fun openChangeEmailOrPassword() {
        coreNavigator.openChangeEmailOrPassword()
    }

    override fun openLegalHomepage() {
        coreNavigator.openLegalHomepage()
    }

    override fun openClaimNewReward() {
        coreNavigator.openClaimNewReward()
    }

    /**
     * exit, goBack and close map one to one onto separate delegate methods. None of them finishes
     * the activity from this class.
     */
    override fun exit() {
        coreNavigator.exit()
    }

    override fun goBack() {
        coreNavigator.goBack()
    }

    override fun openMembershipLanding() {
        coreNavigator.openMembershipLanding()
    }

    override fun openSupportScreen() {
        coreNavigator.openSupportScreen()
    }

    override fun showLocationDisabledError() {
        coreNavigator.showLocationDisabledError()
    }

    override fun showGenericError() {
        coreNavigator.showGenericError()
    }

    override fun close() {
        coreNavigator.close()
    }

    override fun openAndroidUri(uri: Uri) {
        coreNavigator.openAndroidUri(uri)
    }

    override fun openVoucherClaim() {
        coreNavigator.openVoucherClaim()
    }

    override fun openRewardsHighlights() {
        coreNavigator.openRewardsHighlights()
    }

    override fun openRewardCustomer(rewardNavigator: RewardNavigator) {
        coreNavigator.openRewardCustomer(rewardNavigator)
    }

    /**
     * The nested CoreNavigator.WebLinkType passes straight through. Mapping the type to a
     * destination happens in the delegate.
     */
    override fun openWebLinkType(webLinkType: CoreNavigator.WebLinkType) {
        coreNavigator.openWebLinkType(webLinkType)
    }

    override fun handlePostSignIn(postSignInStatus: MembershipStatus) {
        coreNavigator.handlePostSignIn(postSignInStatus)
    }

    /**
     * The three arguments reach the delegate in the same order they arrive, so the two booleans
     * must keep that order at both call sites.
     */
    override fun openWebView(
        url: String,
        shouldShowCtmBrandView: Boolean,
        shouldUseCenteredToolbar: Boolean,
    ) {
        coreNavigator.openWebView(url, shouldShowCtmBrandView, shouldUseCenteredToolbar)
    }

    override fun launchFaqAnswerActivity(faqAnswerInfo: FaqAnswerInfo, isSecurityEnabled: Boolean) {
        coreNavigator.launchFaqAnswerActivity(faqAnswerInfo, isSecurityEnabled)
    }

    override fun openMainScreen() {
        coreNavigator.openMainScreen()
    }

    override fun openScreenById(screenId: String) {
        coreNavigator.openScreenById(screenId)
    }

    override fun openMagicLink(magicLinkToken: String) {
        coreNavigator.openMagicLink(magicLinkToken)
    }

    /**
     * The maskCode is optional and forwarded even when null. openSsoWebLink has the same shape but
     * calls a different delegate method.
     */
    override fun openWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        coreNavigator.openWebLink(webLinkType, maskCode)
    }

    override fun openPageType(type: PartnerCategory) {
        coreNavigator.openPageType(type)
    }

    override fun openAppStore() {
        coreNavigator.openAppStore()
    }

    override fun openSsoWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        coreNavigator.openSsoWebLink(webLinkType, maskCode)
    }

    override fun openSettings() {
        coreNavigator.openSettings()
    }

    override fun openSsoWebView(nonAuthenticatedUrl: String, shouldUseCenteredToolbar: Boolean) {
        coreNavigator.openSsoWebView(nonAuthenticatedUrl, shouldUseCenteredToolbar)
    }

    /**
     * The killAppProcess flag is passed through. Whether the process ends is up to coreNavigator.
     */
    override fun restartApp(killAppProcess: Boolean) {
        coreNavigator.restartApp(killAppProcess)
    }

    override fun openNotifications() {
        coreNavigator.openNotifications()
    }

    /**
     * openScreen, openScreenById and openScreenWithId each forward to their own namesake and are
     * not merged here.
     */
    override fun openScreenWithId(screenId: String) {
        coreNavigator.openScreenWithId(screenId)
    }

    override fun openLanding() {
        coreNavigator.openLanding()
    }

    override fun openAccount() {
        coreNavigator.openAccount()
    }
}
