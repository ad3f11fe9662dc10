package com.talmetec.core.domain.util

import android.os.Bundle

/**
 * Extension forms of BundleUtils' readers: a missing bundle reads like a missing key.
 */
fun Bundle?.optString(key: String): String = BundleUtils.getString(this, key)

fun Bundle?.optBoolean(key: String): Boolean = BundleUtils.getBoolean(this, key)

fun Bundle?.getRequiredString(key: String): String = BundleUtils.requireString(this, key)
