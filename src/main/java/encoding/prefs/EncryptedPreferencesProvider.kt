/*
 * Opens a named SharedPreferences file; callers must handle UnrecoverableKeyException.
 */
package encoding.prefs

import android.content.SharedPreferences
import java.security.UnrecoverableKeyException

interface EncryptedPreferencesProvider {
    @Throws(UnrecoverableKeyException::class)
    fun openPreferences(fileName: String): SharedPreferences
}
