/*
 * Sends user attributes and named events to the Swrve SDK only while marketing consent is granted
 * and an SDK instance exists. Every send goes through sendIfConsented, which reads consent afresh
 * on each call, so nothing is cached. When consent is missing the call is dropped silently, and
 * only a missing instance logs a warning. String, boolean and removed attributes all reach the SDK
 * through updateUserProperties as single-entry maps, while dates use their own userUpdate
 * overload.
 */
package app.injection.bootstrap

import com.swrve.sdk.SwrveSDKBase
import consent.api.ConsentManager2
import consent.api.ConsentType
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import app.di.modules.SwrveEventTracker

class SwrveEventTrackerImpl @Inject constructor(
    private val trackingConsentManager: ConsentManager2
) : SwrveEventTracker {

    // Runs the call only with marketing consent and an initialised Swrve SDK.
    private fun sendIfConsented(serviceFunc: () -> Unit) {
        val hasMarketingConsent = trackingConsentManager.hasConsent(ConsentType.MARKETING)
        if (hasMarketingConsent) {
            if (SwrveSDKBase.getInstance() != null) {
                serviceFunc()
            } else {
                Timber.w("Attempting to send a Swrve event while the tracker is not initialised")
            }
        }
    }

    override fun setBooleanAttribute(key: String, value: Boolean) {
        // The boolean is stored as its string form, so true is sent as "true".
        setStringAttribute(key, value.toString())
    }

    override fun setStringAttribute(key: String, value: String) {
        updateUserProperties(Collections.singletonMap(key, value))
    }

    override fun removeAttribute(key: String) {
        // Removal is sent as the same key with an empty string value, not as a separate delete
        // call.
        updateUserProperties(Collections.singletonMap(key, ""))
    }

    override fun setDateAttribute(key: String, date: Date) {
        sendIfConsented {
            SwrveSDKBase.userUpdate(key, date)
        }
    }

    fun updateUserProperties(properties: Map<String, String>) {
        sendIfConsented {
            SwrveSDKBase.userUpdate(properties)
        }
    }

    override fun event(eventName: String) {
        sendIfConsented {
            SwrveSDKBase.event(eventName)
        }
    }

    override fun event(eventName: String, propertyMap: Map<String, String>?) {
        sendIfConsented {
            // A null map stays null, and any null value that reaches the map becomes an empty
            // string.
            SwrveSDKBase.event(eventName, propertyMap?.mapValues { it.value ?: "" })
        }
    }

}
