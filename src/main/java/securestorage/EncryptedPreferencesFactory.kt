/*
 * Opens SharedPreferences files whose keys and values are encrypted under a master key kept in the
 * Android keystore.
 */
package securestorage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import encoding.prefs.EncryptedPreferencesProvider
import javax.inject.Inject

class EncryptedPreferencesFactory @Inject constructor(
    private val context: Context,
) : EncryptedPreferencesProvider {

    override fun openPreferences(fileName: String): SharedPreferences {
        // Returns the master key's alias and creates the key on first use. Later calls return the
        // same alias, so files opened earlier stay readable.
        val key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Preference names use deterministic AES-SIV encryption so lookups by name still work,
        // while values use AES-GCM.
        return EncryptedSharedPreferences.create(
            fileName,
            key,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
