package com.talmetec.core.domain.util

import android.os.Bundle

/**
 * Reads screen arguments from an intent's extras; a missing bundle reads like a missing key.
 */
object BundleUtils {

    fun getBoolean(bundle: Bundle?, key: String): Boolean = bundle?.getBoolean(key) ?: false

    fun getString(bundle: Bundle?, key: String): String = bundle?.getString(key).orEmpty()

    fun requireString(bundle: Bundle?, key: String): String =
        requireNotNull(bundle?.getString(key)) { "Missing string extra $key" }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> extra(bundle: Bundle?, key: String): T = requireNotNull(bundle?.get(key)) { "Missing extra $key" } as T
}
