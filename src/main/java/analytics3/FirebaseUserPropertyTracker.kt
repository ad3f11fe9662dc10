/*
 * Sets Firebase user properties. Each setAttribute records the key and value in a local map, where
 * a later value replaces an earlier one, then passes them to FirebaseAnalytics.setUserProperty;
 * the value may be null.
 */
package analytics3

import app.firebase.tracking.EventAttributeSink
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseUserPropertyTracker @Inject constructor(
    private val analytics: FirebaseAnalytics
) : EventAttributeSink {

    private val properties = mutableMapOf<String, String?>()

    override fun setAttribute(key: String, value: String?) {
        properties[key] = value
        analytics.setUserProperty(key, value)
    }
}
