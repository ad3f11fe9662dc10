package app.deeplink2

import android.content.Intent

class IntentDeepLinkParams<out T>(
    private val intent: Intent,
    override val type: T
) : DeepLinkParams<T> {

    override fun getValue(key: String) = intent.getStringExtra(key)

    companion object {
        // True for intents routed by DeepLinkDispatch that also carry a deep link type.
        fun isDeepLink(intent: Intent?): Boolean {
            // A null intent skips this early return, but the hasExtra check below then gives
            // false.
            if (intent?.getBooleanExtra("is_deep_link_flag", false) == false) return false
            return intent?.hasExtra("DEEP_LINK_TYPE") == true
        }
    }
}
