/*
 * Throws IllegalArgumentException unless called on the thread of Android's main Looper.
 */
package app.viewbinding

import android.os.Looper

internal fun assertMainThread() {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        throw IllegalArgumentException("Main thread execution context is required.")
    }
}
