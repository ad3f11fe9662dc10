package encryptedstorage

import android.content.SharedPreferences

/**
 * Keeps a single encrypted preferences instance shared by all storage instances.
 */
object PreferencesHolder {
    /**
     * Null until first set. Setting null lets a storage instance that is not yet initialised
     * create it again.
     */
    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences? = preferences

    fun setPreferences(preferences: SharedPreferences?) {
        this.preferences = preferences
    }
}
