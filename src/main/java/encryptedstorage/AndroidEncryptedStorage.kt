/*
 * Stores string values in encrypted SharedPreferences. The preferences object is created on first
 * use, not at construction. All instances share it through PreferencesHolder. Each write goes
 * through edit() and then apply(), which updates the in-memory values at once and saves to disk in
 * the background.
 */
package encryptedstorage

import android.content.SharedPreferences
import javax.inject.Inject
import logging.Logger

class AndroidEncryptedStorage @Inject constructor(
    private val encryptedSharedPreferenceFactory: EncryptedPreferencesFactory
) : EncryptedStorage {

    /**
     * Runs once per instance, on the first read of preferences. It reuses any instance already in
     * PreferencesHolder, so the factory is called only when the holder is still empty.
     */
    private val preferencesLazy = lazy {
        if (PreferencesHolder.getPreferences() == null) {
            PreferencesHolder.setPreferences(encryptedSharedPreferenceFactory.createPreferences())
            Logger.d("SharedPreferences successfully initialised.")
        } else {
            Logger.d("Using existing SharedPreferences instance.")
        }
        PreferencesHolder.getPreferences()
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val preferences: SharedPreferences by preferencesLazy

    override fun putValue(key: String, value: String) = preferences.edit()
        .putString(key, value)
        .apply()

    /**
     * Returns null when the key has no stored value.
     */
    override fun getValue(key: String): String? =
        preferences.getString(key, null)

    override fun removeValue(key: String) = preferences.edit()
        .remove(key)
        .apply()

    override fun clear() = preferences.edit()
        .clear()
        .apply()
}
