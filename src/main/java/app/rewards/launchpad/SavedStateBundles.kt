/*
 * Reads boolean flags from a SavedStateHandle and copies all of its entries into a Bundle,
 * choosing the put call by each value's runtime type.
 */
package app.rewards.launchpad

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

/**
 * Helpers that read flags from a [SavedStateHandle] and copy its values into a [Bundle] passed to the navigator.
 */

fun SavedStateHandle.readBoolean(key: String): Boolean {
    // A missing key or a null value reads as false.
    return get<Boolean>(key) ?: false
}

fun SavedStateHandle.toBundle(): Bundle {
    return savedStateToBundle()
}

private fun SavedStateHandle.savedStateToBundle(): Bundle {
    return Bundle().apply {
        for (key in keys()) {
            // String, Boolean, Double and Int are matched before Serializable because they are
            // Serializable too, so they keep their typed put calls. A null or any other value
            // throws NotImplementedError.
            when (val value = get<Any>(key)) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putDouble(key, value)
                is Int -> putInt(key, value)
                is Serializable -> putSerializable(key, value)
                is Parcelable -> putParcelable(key, value)
                else -> throw NotImplementedError("Expected type is not handled")
            }
        }
    }
}
