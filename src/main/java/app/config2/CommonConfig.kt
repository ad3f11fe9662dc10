/*
 * Builds the SDK configuration around a KeyValueStore backed by SharedPreferences. Builder opens
 * the preferences file named in ClientSettings in private mode and wraps it. Because the
 * constructor is private, Builder is the only way to create a config.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences
import app.storage2.KeyValueStore

/**
 * The common SDK's configuration: holds the key-value store that the consumers graph keeps its
 * visit and identity data in.
 */
class CommonConfig private constructor(
    val keyValueStore: KeyValueStore
) {

    class Builder(private val context: Context, private val settings: ClientSettings) {

        fun build(): CommonConfig =
            CommonConfig(
                PreferencesKeyValueStore(context.getSharedPreferences(settings.preferencesName, Context.MODE_PRIVATE))
            )
    }

    private class PreferencesKeyValueStore(private val preferences: SharedPreferences) : KeyValueStore {

        /**
         * apply() updates the in-memory map at once and writes to disk later, so a read straight
         * after the put already sees the value.
         */
        override fun putValue(key: String, value: String) {
            preferences.edit().putString(key, value).apply()
        }

        override fun clear() {
            preferences.edit().clear().apply()
        }

        override fun getValue(key: String): String? = preferences.getString(key, null)

        override fun removeValue(key: String) {
            preferences.edit().remove(key).apply()
        }
    }
}
