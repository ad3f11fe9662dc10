/*
 * Unwraps ContextWrapper layers through baseContext until it reaches an Activity, and throws
 * IllegalArgumentException if the chain ends first.
 */
package app.models

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalArgumentException("Context does not extend Activity")
}
