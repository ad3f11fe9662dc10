/*
 * Reads per-API mock settings stored as JSON in a private SharedPreferences file. When nothing is
 * saved for a name, it returns a default.
 */
package app.di.context2

import android.content.Context
import android.content.SharedPreferences
import com.talmetec.common.mocks.storage.MockPreference
import com.google.gson.Gson as JsonConverter
import javax.inject.Inject

class DebugMockStorage @Inject constructor(
    private val context: Context,
    private val gson: JsonConverter
) {
    /**
     * Opened lazily on first read, so constructing the class does not touch the Context.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE) }

    /**
     * The key is the prefix plus apiMockName, so "login" reads "mock_preference_login". A missing
     * entry gives MockPreference(null, true).
     */
    fun getMockPreference(apiMockName: String): MockPreference = preferences.getString(MOCK_PREFERENCE_KEY_PREFIX + apiMockName, null)
        ?.let { gson.fromJson(it, MockPreference::class.java) } ?: MockPreference(null, true)

    private companion object {
        const val PREFERENCE_KEY = "debug-preferences"
        const val MOCK_PREFERENCE_KEY_PREFIX = "mock_preference_"
    }
}
