/*
 * Stores analytics data-layer values in Tealium's data sources. Most values go through small
 * helpers into persistent preferences under fixed keys, while the page view id and the Adobe
 * visitor id go into volatile data sources. Clearing removes keys rather than writing blanks.
 * Dates are printed as yyyy-MM-dd by one shared formatter, and the environment name comes from
 * EnvironmentNameMapper.
 */
package app.json

import app.datetime2.UTCDateTime
import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.util.Environment
import com.tealium.library.Tealium
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class TealiumDataLayerTrackerImpl(
    private val tealium: Tealium,
    private val environmentNameMapper: EnvironmentNameMapper
) : DataLayerTracker {

    override fun setAaid(value: String) = putString("aaid", value)

    /**
     * Removes only these two keys; myctm_customer_id is cleared by its own method.
     */
    override fun clearCustomerData() {
        removePref("customer_id")
        removePref("customer_id_md5")
    }

    override fun setAdTrackingEnabled(enabled: Boolean) = putBoolean("advertisingTrackingEnabled", enabled)

    override fun setConsent(value: String) = putString("ctm_consent", value)

    override fun setCustomerIdMd5(value: String) = putString("customer_id_md5", value)

    override fun setAppPlatform(value: String) = putString("app_platform", value)

    override fun setUserType(value: String) = putString("user_type", value)

    /**
     * Keys are built from the product label, so each product keeps its own entries. With no
     * membership, the state is overwritten and the id and expiry keys are removed.
     */
    override fun setMembershipState(productLabel: String, membership: Membership?) {
        if (membership != null) {
            // %1s is a string with a minimum width of one, so the label goes in unchanged: label
            // "car" gives key meerkat_car_membership_state and value "car membership <status>
            // user".
            putString(String.format("meerkat_%1s_membership_state", productLabel), String.format("%1s membership %2s user", productLabel, membership.status))
            putString(String.format("meerkat_%1s_membership_id", productLabel), membership.membershipId)
            // The expiry is wrapped in UTCDateTime and its local date-time is printed, so only the
            // calendar day after that conversion is kept.
            putString(String.format("meerkat_%1s_membership_expiry_date", productLabel), dateFormatter.print(UTCDateTime(membership.expiresAt).getLocalDateTime()))
        } else {
            putString(String.format("meerkat_%1s_membership_state", productLabel), "no membership")
            removePref(String.format("meerkat_%1s_membership_id", productLabel))
            removePref(String.format("meerkat_%1s_membership_expiry_date", productLabel))
        }
    }

    /**
     * Volatile data is held in memory rather than persisted, so a fresh id can be set for each
     * screen view.
     */
    override fun setPageViewId(uniqueId: String) {
        tealium.dataSources.volatileDataSources.put("app_page_view_id", uniqueId)
    }

    override fun setFirstOpenDate(date: DateTime) = putString("first_open", dateFormatter.print(date))

    override fun setAppVersion(value: String) = putString("app_version", value)

    override fun setFirebaseInstanceId(value: String) = putString("firebase_instance_id", value)

    override fun setCustomerId(value: String) = putString("customer_id", value)

    override fun setAccessibilityMode(value: Float) = putFloat("accessibility_mode", value)

    override fun setMyCtmCustomerId(value: String) = putString("myctm_customer_id", value)

    override fun setAppName(value: String) = putString("app_name", value)

    override fun setAdobeVisitorId(value: String) {
        tealium.dataSources.volatileDataSources.put("adobe_visitor_id", value)
    }

    override fun setEnvironment(environment: Environment) = putString("tealium_environment", environmentNameMapper.toTealiumName(environment))

    override fun clearMyCtmCustomerId() = removePref("myctm_customer_id")

    override fun setInstallationId(value: String) = putString("installation_id", value)

    /**
     * Each helper opens its own editor and calls apply, so every key is written asynchronously as
     * a separate edit.
     */
    private fun putString(key: String, value: String) {
        tealium.dataSources.persistentDataSources.edit().putString(key, value).apply()
    }

    private fun putFloat(key: String, value: Float) {
        tealium.dataSources.persistentDataSources.edit().putFloat(key, value).apply()
    }

    private fun putBoolean(key: String, value: Boolean) {
        tealium.dataSources.persistentDataSources.edit().putBoolean(key, value).apply()
    }

    private fun removePref(key: String) {
        tealium.dataSources.persistentDataSources.edit().remove(key).apply()
    }

    companion object {
        /**
         * A single pattern formatter is shared by all instances and used for both the first-open
         * and the expiry dates.
         */
        private var dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    }
}
