package app.rx.playservices

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.google.android.gms.tasks.Task

/**
 * Forwards the result of a Play Services task to the emitter, unless it is already disposed.
 */
class PlayServicesSingle<T : Any>(private val playServicesTask: Task<T>) : SingleOnSubscribe<T> {
    private fun onSuccess(emitter: SingleEmitter<T>, t: T) {
        // A result that arrives after disposal is dropped instead of being forwarded.
        if (!emitter.isDisposed) {
            emitter.onSuccess(t)
        }
    }

    private fun onFailure(emitter: SingleEmitter<T>, e: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    /**
     * Success and failure callbacks are both registered on the same task.
     */
    override fun subscribe(emitter: SingleEmitter<T>) {
        playServicesTask
            .addOnSuccessListener { t: T -> onSuccess(emitter, t) }
            .addOnFailureListener { e: Exception -> onFailure(emitter, e) }
    }
}
