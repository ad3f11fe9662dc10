/*
 * Lists the analytics data-layer values an implementation stores: identifiers, app details,
 * consent, membership and environment. The clear methods remove stored customer identifiers rather
 * than overwriting them.
 */
package app.json

import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.util.Environment
import org.joda.time.DateTime

interface DataLayerTracker {
    fun setAaid(value: String)
    fun clearCustomerData()
    fun setAdTrackingEnabled(enabled: Boolean)
    fun setConsent(value: String)
    fun setCustomerIdMd5(value: String)
    fun setAppPlatform(value: String)
    fun setUserType(value: String)
    /**
     * A null membership still reports a no-membership state for that product label rather than
     * being skipped.
     */
    fun setMembershipState(productLabel: String, membership: Membership?)
    fun setPageViewId(uniqueId: String)
    fun setFirstOpenDate(date: DateTime)
    fun setAppVersion(value: String)
    fun setFirebaseInstanceId(value: String)
    fun setCustomerId(value: String)
    fun setAccessibilityMode(value: Float)
    fun setMyCtmCustomerId(value: String)
    fun setAppName(value: String)
    fun setAdobeVisitorId(value: String)
    fun setEnvironment(environment: Environment)
    fun clearMyCtmCustomerId()
    fun setInstallationId(value: String)
}
