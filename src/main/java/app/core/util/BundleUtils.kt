package app.core.util

import android.os.Bundle

object BundleUtils {

    /**
     * False when there is no bundle or it holds no such key.
     */
    fun getBoolean(bundle: Bundle?, key: String): Boolean = bundle?.getBoolean(key) ?: false
}
