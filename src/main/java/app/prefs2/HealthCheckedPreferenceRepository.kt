package app.prefs2

import app.ClearableKeyValueStore
import app.KeyValueStore
import app.firebase.tracking.FirebaseEventsTracker

/**
 * All reads and writes go straight to the delegate; only clearAll() behaves differently.
 */
class HealthCheckedPreferenceRepository(
    private val preferenceRepositoryDelegate: KeyValueStore,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : KeyValueStore by preferenceRepositoryDelegate, ClearableKeyValueStore {

    private fun markHealthy() {
        preferenceRepositoryDelegate.edit().apply {
            putString(
                key = "IS_HEALTHY",
                value = "prefs_are_healthy"
            )
            commit()
        }
        trackHealthStatus(HealthStatus.HEALTHY)
    }

    private fun markEncryptionFailed() {
        preferenceRepositoryDelegate.edit().apply {
            // Wiping also removes the marker, so the next clearAll() treats the store as healthy.
            clear()
            commit()
        }
        trackHealthStatus(HealthStatus.ENCRYPTION_FAILED)
    }

    private fun trackHealthStatus(status: HealthStatus) {
        val eventType = when (status) {
            HealthStatus.HEALTHY -> "info"
            HealthStatus.ENCRYPTION_FAILED -> "error"
        }
        firebaseEventsTracker.trackEvent(
            "Preferences_Health_Check",
            mapOf(
                "event_type" to eventType,
                "result" to status.name
            )
        )
    }

    /**
     * A missing or healthy marker only rewrites the marker. Any other marker value wipes every
     * entry.
     */
    override fun clearAll() {
        val encryptionFailed = preferenceRepositoryDelegate.getString("IS_HEALTHY").let {
            // A stored value other than "prefs_are_healthy" means encryption failed;
            // a missing value is treated as healthy
            it != null && it != "prefs_are_healthy"
        }

        if (encryptionFailed) {
            markEncryptionFailed()
        } else {
            markHealthy()
        }
    }

    private enum class HealthStatus {
        HEALTHY, ENCRYPTION_FAILED
    }
}
