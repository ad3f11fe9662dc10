/*
 * Forwards an event category and parameter map to FirebaseAnalytics after a debug log, turning the
 * map into a Bundle of strings first.
 */
package analytics3

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import timber.log.Timber

class AnalyticsEventSender @Inject constructor(
    private val analytics: FirebaseAnalytics
) {
    fun sendEvent(category: String, params: Map<String, Any?>) {
        Timber.d("Sending Event category: $category - params: $params")

        analytics.logEvent(category, params.toBundle())
    }

    fun Map<String, Any?>.toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in entries) {
            // Null values are dropped, and every other value, numbers included, is stored as its
            // toString text.
            value?.let {
                bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
