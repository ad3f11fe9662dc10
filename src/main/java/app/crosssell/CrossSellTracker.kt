/*
 * Reports cross-sell clicks to two analytics backends: the injected AnalyticsTracker and a
 * Firebase events tracker. Each click derives a capitalised product name and an enquiry status
 * from whichever outcome subtype the enquiry is. It then sends one event to each tracker along
 * with the click position. Beyond the two injected trackers the class keeps no state, so clicks
 * can be reported in any order.
 */
package app.crosssell

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import app.enquiry.Enquiry
import app.enquiry.Enquiry.AddressEnquiry
import app.enquiry.Enquiry.CardEnquiry
import app.enquiry.Enquiry.CoverEnquiry
import app.enquiry.Enquiry.HeatingEnquiry
import app.enquiry.Enquiry.LoanEnquiry
import app.enquiry.Enquiry.PersonEnquiry
import app.enquiry.Enquiry.PetEnquiry
import app.enquiry.Enquiry.VehicleEnquiry
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject
import viewtext.capitalizeWords

class CrossSellTracker @Inject constructor(
    private val tealiumEventsTracker: AnalyticsTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : CrossSellListener {

    companion object {
        private const val CATEGORY = "MeerkatApp_Home_CrossSell"
        private const val SCREEN_NAME = "MeerkatApp_Home"
        private const val ON_CLICK = "onClick"
    }

    /**
     * Only the listed outcome subtypes expose a status. Any other enquiry, including null, yields
     * an empty string before capitalisation.
     */
    private fun enquiryStatus(enquiry: Enquiry?): String {
        val status = when (enquiry) {
            is VehicleEnquiry.VehicleOutcome -> enquiry.status
            is AddressEnquiry.AddressOutcome -> enquiry.status
            is CardEnquiry.CardOutcome -> enquiry.status
            is LoanEnquiry.LoanOutcome -> enquiry.status
            is PetEnquiry.PetOutcome -> enquiry.status
            is CoverEnquiry.CoverOutcome.CoverValid -> enquiry.status
            is CoverEnquiry.CoverOutcome.CoverExpired -> enquiry.status
            is PersonEnquiry.PersonOutcome.PersonValid -> enquiry.status
            is PersonEnquiry.PersonOutcome.PersonExpired -> enquiry.status
            is HeatingEnquiry.HeatingOutcome.HeatingValid -> enquiry.status
            is HeatingEnquiry.HeatingOutcome.HeatingExpired -> enquiry.status
            else -> ""
        }

        return status.capitalizeWords()
    }

    /**
     * Category and screen name are fixed for every event, and the label is the category joined to
     * the given label by Analytics.joinWithUnderscore. For example, position 2 gives the category
     * joined to "2".
     */
    private fun sendEvent(
        label: String,
        action: String = ON_CLICK,
        customDimensions: Map<String, String> = emptyMap()
    ) {
        tealiumEventsTracker.sendEvent(
            CATEGORY,
            action,
            Analytics.joinWithUnderscore(CATEGORY, label),
            SCREEN_NAME,
            customDimensions
        )
    }

    override fun onCrossSellClick(productName: String, enquiry: Enquiry?, position: Int) {
        sendEvent(
            label = "$position",
            customDimensions = mapOf(
                "product_name" to productName.capitalizeWords(),
                "enquiry_status" to enquiryStatus(enquiry)
            )
        )
        // enquiryStatus and capitalizeWords run again here with the same inputs. The raw Int
        // position is passed as "index", while the other tracker received it as a string label.
        firebaseEventsTracker.trackEvent(
            "crosssell_pqs_open_url",
            mapOf(
                "product" to productName.capitalizeWords(),
                "quote_state" to enquiryStatus(enquiry),
                "index" to position
            )
        )
    }
}
