/*
 * Builds the key-value store behind a named encrypted preferences file. create opens the file
 * through the encrypted provider and wraps it in a PrefsStore with the shared serializer, tracker
 * and logger. That PrefsStore is then wrapped in HealthCheckedPreferenceRepository. If opening
 * fails, the plain shared preferences file of the same name is cleared and opening is tried once
 * more. The outcome of each attempt is reported as an Encrypted_Preferences_Init_Failure event.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.ClearableKeyValueStore
import app.core.util.mapOfNotNull
import app.firebase.tracking.FirebaseEventsTracker
import app.logging.AppLogger
import encoding.prefs.EncryptedPreferencesProvider
import java.security.UnrecoverableKeyException
import javax.inject.Inject

class EncryptedPreferenceRepositoryFactory @Inject constructor(
    private val context: Context,
    private val encryptedPreferencesProvider: EncryptedPreferencesProvider,
    private val serializer: Serializer,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val logger: AppLogger
) {
    /**
     * The returned store records a health check on clearAll(). Opening the file may wipe it first;
     * see openPreferences.
     */
    fun create(fileName: String): ClearableKeyValueStore {
        return HealthCheckedPreferenceRepository(
            createRepository(
                openPreferences( fileName)
            ), firebaseEventsTracker
        )
    }

    private fun createRepository(sharedPreferences: SharedPreferences): PrefsStore {
        return PrefsStore(sharedPreferences,serializer, firebaseEventsTracker, logger)
    }

    /**
     * Only UnrecoverableKeyException is named in events; every other exception type is reported as
     * "Other".
     */
    private fun Exception.exceptionTypeName(): String {
        return when (this) {
            is UnrecoverableKeyException -> UnrecoverableKeyException::class.java.simpleName
            else -> "Other"
        }
    }

    private fun trackInitFailure(
        fileName: String,
        exception: Exception?,
        recovered: Boolean?
    ) {
        // A successful retry is logged as info, and a failure on either attempt is logged as
        // error.
        val eventType = when {
            exception != null -> "error"
            else -> "info"
        }
        firebaseEventsTracker.trackEvent(
            "Encrypted_Preferences_Init_Failure",
            mapOfNotNull(
                "event_type" to eventType,
                "fileName" to fileName,
                exception?.exceptionTypeName()?.let {
                    "type" to it
                },
                recovered?.let {
                    "recovered" to it.toString()
                }
            )
        )
    }

    private fun openPreferences(fileName: String): SharedPreferences {
        return try {
            encryptedPreferencesProvider.openPreferences(fileName)
        } catch (e: Exception) {
            // recovered is null here because no retry has happened yet.
            trackInitFailure(fileName, e, null)
            // Wipe the unreadable file and try once more.
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply()
            try {
                encryptedPreferencesProvider.openPreferences(fileName).also {
                    trackInitFailure(fileName, null, true)
                }
            } catch (e: Exception) {
                trackInitFailure(fileName, e, false)
                // A second failure is rethrown after it is reported, so create fails and no store
                // is built.
                throw e
            }
        }
    }
}
