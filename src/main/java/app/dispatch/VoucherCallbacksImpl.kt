/*
 * Turns voucher screen callbacks into analytics. Most callbacks send an onClick or onShow event
 * through trackEvent, which reports PAGE_NAME as both category and screen name. The issued code
 * goes to the Swrve tracker instead. Orientation changes are reported as screen views.
 */
package app.dispatch

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.dispatch.VoucherScreenCallbacks.ScreenOrientation
import app.dispatch.VoucherScreenCallbacks.StatusType
import app.dispatch.VoucherScreenCallbacks.TabType
import javax.inject.Inject

class VoucherCallbacksImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val swrveTracker: SwrveEventTracker,
    private val screenViewTracker: ScreenViewTracker,
) : VoucherScreenCallbacks {
    companion object {
        private const val PAGE_NAME = "MeerkatApp_Movies_Code"
    }

    /**
     * With the default category, the label is PAGE_NAME joined with the label. Callers that pass a
     * longer category, such as PAGE_NAME with "MovieCode", get that whole prefix before the label.
     */
    private fun trackEvent(
        label: String,
        category: String = PAGE_NAME,
        action: String = "onClick",
    ) {
        // Category and screen name are always PAGE_NAME. The category argument only becomes the first
        // part of the label, joined before it.
        tracker.sendEvent(
            category = PAGE_NAME,
            action = action,
            label = Analytics.joinWithUnderscore(category, label),
            screenName = PAGE_NAME
        )
    }

    override fun showStatus(statusType: StatusType) {
        // The label becomes PAGE_NAME, "Status" and the status label joined. For USED that is
        // those pieces ending in "Used".
        val event = Analytics.joinWithUnderscore("Status", statusType.label)
        trackEvent(event, category = PAGE_NAME, action = "onShow")
    }

    override fun showVoucherCode(voucherCode: String) {
        // Only the Swrve "code.issued" event is sent, with the code under "voucher_code". The
        // AnalyticsTracker gets no event here.
        swrveTracker.event("code.issued", mapOf("voucher_code" to voucherCode))
    }

    override fun onCloseClicked(screenOrientation: ScreenOrientation) {
        when (screenOrientation) {
            ScreenOrientation.PORTRAIT -> trackEvent("CloseCTA")
            // The landscape close uses the prefix PAGE_NAME, "MovieCode", "ViewLandscape" before
            // "CloseCTA". A portrait close has only PAGE_NAME before it.
            ScreenOrientation.LANDSCAPE -> {
                trackEvent(
                    "CloseCTA", Analytics.joinWithUnderscore(
                        PAGE_NAME,
                        "MovieCode",
                        "ViewLandscape"
                    )
                )
            }
        }
    }

    override fun onHowToUseClicked() {
        trackEvent("HowToUse")
    }

    override fun onHowToUseClosed() {
        trackEvent(Analytics.joinWithUnderscore("HowToUse", "CloseCTA"))
    }

    override fun onCopyCode() {
        trackEvent(
            "Copy",
            Analytics.joinWithUnderscore(
                PAGE_NAME,
                "MovieCode"
            )
        )
    }

    override fun onScreenOrientationChanged(isPortrait: Boolean) {
        // Landscape reports the page name with a "_Landscape" suffix, so each orientation has its
        // own screen name.
        val name = if (isPortrait) PAGE_NAME else "${PAGE_NAME}_Landscape"
        screenViewTracker.trackScreenView(name)
    }

    override fun onViewLandscape() {
        trackEvent("ViewLandscape", Analytics.joinWithUnderscore(PAGE_NAME, "MovieCode"))
    }

    override fun onHelpAndSupportClicked() {
        // The label nests help under HowToUse, giving PAGE_NAME, "HowToUse", "HelpAndSupport"
        // joined.
        trackEvent(Analytics.joinWithUnderscore("HowToUse", "HelpAndSupport"))
    }

    override fun onTabSelected(tabtype: TabType) {
        // This when is exhaustive over TabType, so any new tab constant needs a branch here.
        val tabName = when (tabtype) {
            TabType.VOUCHER_CODE -> "MovieCodeTab"
            TabType.QR_CODE -> "QRCodeTab"
        }
        trackEvent(tabName)
    }
}
