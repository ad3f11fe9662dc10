/*
 * Opens the encrypted preferences file "mobile-platform-android". Keys are encrypted with
 * AES256-SIV and values with AES256-GCM, under a master key that MasterKeys.getOrCreate creates on
 * its first call and reuses afterwards.
 */
package encryptedstorage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

class EncryptedPreferencesFactory @Inject constructor(
    private val context: Context
) {
    /**
     * Each call builds a new instance; AndroidEncryptedStorage keeps the first one in
     * PreferencesHolder.
     */
    fun createPreferences(): SharedPreferences = EncryptedSharedPreferences.create(
        "mobile-platform-android",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
