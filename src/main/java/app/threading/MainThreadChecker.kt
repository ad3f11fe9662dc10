package app.threading

import android.os.Looper

/**
 * Asserts that the calling code is running on the main thread.
 */
fun assertMainThread() {
    // Throws IllegalStateException naming the current thread when not on the main thread.
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
