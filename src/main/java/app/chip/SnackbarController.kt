/*
 * Shows one snackbar at a time and suspends each caller until it ends. showSnackbar holds the
 * mutex and publishes a PendingSnackbar in the observable currentData. It then waits until dismiss
 * resumes it or the caller is cancelled, clears currentData and frees the mutex for the next
 * caller.
 */
package app.chip

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SnackbarController {
  private val mutex = Mutex()
  var currentData by mutableStateOf<SnackbarData?>(null)
    private set

  suspend fun showSnackbar(
    message: String,
    actionLabel: SnackbarType,
    duration: SnackbarDuration
  ): SnackbarResult =
    mutex.withLock {
      try {
        suspendCancellableCoroutine { continuation ->
          currentData = PendingSnackbar(message, actionLabel, duration, continuation)
        }
      } finally {
        currentData = null
      }
    }

  private class PendingSnackbar(
    override val message: String,
    private val snackbarType: SnackbarType,
    override val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<SnackbarResult>
  ) : SnackbarData {
    override val action: SnackbarType
      get() = snackbarType

    override fun dismiss() {
      // The isActive check ignores repeated dismissals and those after cancellation, because a
      // continuation can be resumed only once.
      if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
  }
}
